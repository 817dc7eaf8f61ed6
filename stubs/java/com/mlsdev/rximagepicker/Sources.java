// Stand-in for com.mlsdev.rximagepicker.Sources (RxImagePicker, not served by any registry).
package com.mlsdev.rximagepicker;

public enum Sources {
    CAMERA, GALLERY, DOCUMENTS, CHOOSER
}
