/*
 * Image formats accepted by SealImage; disc() is the format name handed to ImageIO.write.
 */
package esign.utils.graphics;

public enum ImageType {
    PNG("png");
    private String disc;

    private ImageType(String disc) {
        this.disc = disc;
    }

    public String disc() {
        return disc;
    }
}
