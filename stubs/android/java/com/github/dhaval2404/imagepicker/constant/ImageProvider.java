// Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider (ImagePicker, not served by
// any registry): the image sources the project's util/a (DialogHelper) offers.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    /**
     * The library also has BOTH, which this stub lacks.
     */
    GALLERY, CAMERA
}
