/*
 * Names the seal and signature shape templates. Each constant carries the lowercase string key
 * that disc() returns.
 */
package esign.utils.constant.type;

public enum Template {

    /**
     * 正方形
     */
    SQUARE("square"),
    /**
     * 长方形
     */
    RECTANGLE("rectangle"),
    /**
     * 公章边框
     */
    FZKC("fzkc"),
    /**
     * 销售专用章边框
     */
    YYGXSF("yygxsf"),
    /**
     * 销售章边框
     */
    HYLSF("hylsf"),
    /**
     * 公章(无边框)
     */
    STAR("star"),
    /**
     * 椭圆
     */
    OVAL("oval"),
    /**
     * 无框，即线下章（效果同star）
     */
    BORDERLESS("borderless"),
    /**
     * 合同专用章
     */
    HWLS("hwls"),
    /**
     * 合同专用章
     */
    YGYJFCS("ygyjfcs"),
    /**
     * 销售专用章
     */
    YGYMBXS("ygymbxs"),

    /**
     * 专用章（圆形边框）
     */
    HWXKBORDER("hwxkborder"),

    /**
     * 合同专用章
     */
    HWXK("hwxk"),

    /**
     * 矩形
     */
    RECT("rect"),

    /**
     * 专用章
     */
    DEDICATED("dedicated");

    private String disc;

    Template(String disc) {
        this.disc = disc;
    }

    /**
     * Returns the lowercase key, for example "oval" for OVAL. This enum has no lookup from key to
     * constant, so callers map strings themselves.
     */
    public String disc() {
        return this.disc;
    }
}
