/*
 * Picks which address list ModelsUrlLoader applies: HTTPS takes the HTTPS list, and HTTP takes the
 * plain list.
 */
package esign.utils.modeladapter.adapter.model;

/**
 * 接口地址的协议类型, disc() 为开放平台的 http_type 参数
 */
public enum ModelsSecurity {
    HTTP("http"),
    HTTPS("https");

    private String disc;

    ModelsSecurity(String disc) {
        this.disc = disc;
    }

    public String disc() {
        return disc;
    }
}
