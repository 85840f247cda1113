/*
 * One video-list entry: the nested VideoVo holds the title, image url and video url, each null
 * when the JSON lacks it.
 */
package com.ralsator.sessenta.video;

public class VideoListResponse {

    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public static class VideoVo {

        private String title;
        private String imageUrl;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
