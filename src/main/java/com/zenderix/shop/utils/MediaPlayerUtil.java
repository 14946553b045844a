/*
 * Plays the msg sound resource once and releases the player when playback ends.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.zenderix.shop.R;

public class MediaPlayerUtil {
    public static void toPlay(Context context){
        MediaPlayer mp = MediaPlayer.create(context, R.raw.msg);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Each call creates its own player, so overlapping calls play over each other.
                player.release();
            }
        });
        mp.start();
    }
}
