/*
 * Output image formats, where disc is the format name passed to ImageIO.
 */
package com.valvotra.seal.graphics;

public enum ImageType {
    PNG("png");
    private String disc;

    ImageType(String disc) {
        this.disc = disc;

    }

    public String disc() {
        return disc;
    }


}
