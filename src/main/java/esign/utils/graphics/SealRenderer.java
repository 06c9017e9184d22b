/*
 * Renders a seal image from a SealTemplate and per-call SealInfo. render creates a fresh Painter,
 * whose indexed canvas uses the shared seal colour model and the template's size. It then applies
 * the input to the template and draws each renderable in the template's group in order. The
 * template is one shared object that applyInfo changes on every render, so renders on the same
 * renderer share that state.
 */
package esign.utils.graphics;

import esign.utils.exception.FormattedException;
import esign.utils.graphics.impl.Renderable;
import esign.utils.graphics.impl.RenderableGroup;
import esign.utils.graphics.seal.SealInfo;
import esign.utils.graphics.seal.SealTemplate;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class SealRenderer {
    /** 印章图的模板配置信息 */
    private SealTemplate template;

    /**
     * @param template
     *            印章图的模板配置信息
     */
    public SealRenderer(SealTemplate template) {
        this.template = template;
    }

    /**
     * 将输入的动态数据渲染到模板中
     * 
     * @param input
     *            动态数据
     * @return 渲染得到的图像
     */
    public SealImage render(SealInfo input) throws FormattedException {
        // 开始绘制：创建画布
        Painter painter = new Painter(template);
        // 将动态数据应用到模板上
        template.applyInfo(input);
        // 绘制复合元素
        painter.drawSuites(template);
        // The canvas size was read before applyInfo ran. The Painter disposed its graphics at the
        // end of drawSuites, so the image is complete here.
        return new SealImage(painter.image);
    }

    /** 模拟绘制的画笔 */
    private class Painter {

        private BufferedImage image;
        private Graphics2D graphics;

        /**
         * A new indexed raster starts at palette index 0, the transparent white slot of CM_SEAL,
         * so any area left undrawn stays transparent.
         */
        public Painter(SealTemplate template) {
            // 创建画布
            this.image = new BufferedImage(template.getWidth(), template.getHeight(),
                    BufferedImage.TYPE_BYTE_INDEXED, GraphicsTool.CM_SEAL);
            // 创建画笔
            this.graphics = this.image.createGraphics();
            // 移动画笔到起点
            this.graphics.translate(0, 0);
        }

        /**
         * Null entries are skipped, and each renderable receives the full template width and
         * height. The graphics is disposed after the loop, so a Painter can draw only once.
         */
        public void drawSuites(RenderableGroup suites) throws FormattedException {
            // 依次绘制
            for (Renderable suite : suites.getRenderables()) {
                if (null != suite) {
                    suite.render(this.graphics, template.getWidth(), template.getHeight());
                }
            }
            // 关闭画笔
            this.graphics.dispose();
        }
    }

}
