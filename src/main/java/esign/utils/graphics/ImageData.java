/*
 * Holder for encoded image bytes plus their pixel width and height, as produced by GraphicsTool.
 * The byte array is stored and returned without copying.
 */
package esign.utils.graphics;

import esign.utils.Base64Utils;

public class ImageData {
    private byte[] data;
    private int width, height;

    public ImageData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    public String toBase64() {
        return Base64Utils.encode(data);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
