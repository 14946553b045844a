// Stand-in for Banner (com.youth.banner), written for this project.
package com.youth.banner.listener;

/**
 * Told which image (0-based, in the order given to setImages) was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
