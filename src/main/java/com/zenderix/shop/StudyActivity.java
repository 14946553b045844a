/*
 * Streams one remote video into the layout's VideoView with standard playback controls as soon as
 * the view is set up, and stops playback when the activity is destroyed.
 */
package com.zenderix.shop;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityStudyBinding;

public class StudyActivity extends BaseActivity<ActivityStudyBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();
        //准备好要播放的视频uri
        Uri uri = Uri.parse("http://video-host.example:60001/study.mp4");
        //videoView与要播放的资源建立关联
        binding.vvShow.setVideoURI(uri);
        binding.vvShow.requestFocus();
        // The MediaController adds play, pause and seek controls anchored to the VideoView.
        binding.vvShow.setMediaController(new MediaController(context));
        //开始播放
        binding.vvShow.start();
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping playback here releases the player so streaming does not continue after the
        // screen closes.
        if (binding.vvShow!=null){
            binding.vvShow.stopPlayback();
        }
    }
}
