// Stand-in for the cropper library's CropImageView: only its guidelines setting is used.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum d_2 {
        /**
         * The library also has OFF and ON_TOUCH.
         */
        ON
    }
}
