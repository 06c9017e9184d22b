/*
 * Produces an official seal image from OfficialSealData along one of two paths, then stretches
 * oval seals. When HText and QText are both blank, the shared static policyLoader reloads the
 * default policy and picks a template by the surround text length, and GraphicsOfficialSeal
 * renders it. Otherwise a SealImageCreater chosen from the surround text draws the image.
 * createImage then resizes the result through scaleImage when the type is OVAL.
 */
package com.valvotra.seal.template.tools;

import com.valvotra.seal.graphics.GraphicsTool;
import com.valvotra.seal.graphics.seal.OfficialSealCentral;
import com.valvotra.seal.graphics.seal.SealContent;
import com.valvotra.seal.template.bean.OfficialSealData;
import com.valvotra.seal.template.creater.GraphicsOfficialSeal;
import com.valvotra.seal.template.creater.OfficialSealTemplate;
import com.valvotra.seal.template.creater.SealConstant;
import com.valvotra.seal.template.creater.SealImageCreater;
import com.valvotra.seal.template.loader.OfficialSealTemplatePolicyLoader;
import com.valvotra.seal.template.type.OfficialImageType;

import esign.utils.StringUtil;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公章图像处理工具类<br>
 * 功能：
 * <ol>
 * <li>通过文字信息生成公章图像</li>
 * <li>处理官章椭圆变形需求</li>
 * </ol>
 * 
 */
public class OfficialSealImages {

    private static final Logger LOGGER = LoggerFactory.getLogger(OfficialSealImages.class);
        
    /**
     * Shared by every call; renderOfficialSeal reloads it on each use, which replaces its kvs and
     * store.
     */
    private static OfficialSealTemplatePolicyLoader policyLoader = new OfficialSealTemplatePolicyLoader();
    /**
     * 公章椭圆形宽度缩放比例
     */
    private static final double WIDTH_SCALE = 1.125;
    
    /**
     * 公章椭圆形高度缩放比例
     */
    private static final double HEIGHT_SCALE = 0.75;

    /**
     * <p>
     * 根据印章格式创建基准公章image<br>
     * 1. 未设置印章格式创建默认公章. 调用渲染规则生成公章<br>
     * 2.  设置印章格式创建指定公章. 调用印章生成规则生成公章
     * </p>
     * 
     * @param dataBean 公章生成参数
     * @return 公章image
     * @throws FormattedException 配置印章模板选择策略配置发生异常、渲染印章图像发生异常时抛出。
     */
    public static BufferedImage createImage(OfficialSealData dataBean) throws FormattedException {
		// The choice of path depends only on HText and QText; the surround text is used on both
		// paths.
		BufferedImage image = StringUtil.isBlank(dataBean.getHText()) && StringUtil.isBlank(dataBean.getQText())
				// 未设置印章格式创建默认公章.
				? renderOfficialSeal(dataBean)
				// 设置印章格式创建指定公章.
				: createSealImageByCreater(dataBean);

		// 对椭圆公章进行拉伸
		if (dataBean.getType().type().equals(OfficialImageType.OVAL.type())) {
			// The image is widened by 1.125 and flattened by 0.75, with each size truncated to
			// int: a 200 x 200 seal becomes 225 x 150.
			int width = (int) (image.getWidth() * WIDTH_SCALE);
			int height = (int) (image.getHeight() * HEIGHT_SCALE);
			image = scaleImage(image, width, height);
		}
		return image;
	}

    /**
     * <p>
     * 根据印章格式创建默认公章
     * </p>
     * @param dataBean 公章生成参数
     * @return 印章图像
     * @throws FormattedException
     * 		配置印章模板选择策略配置发生异常、渲染印章图像发生异常时抛出。
     */
    private static BufferedImage renderOfficialSeal(OfficialSealData dataBean) throws FormattedException {
        // 加载默认的印章选种策略配置.
        policyLoader.loadDefault();
        // 根据印章选种策略配置选择印章模板
        OfficialSealTemplate template = policyLoader.select(dataBean.getSurroundText().length());
        // select receives a single count, so only the first condition level of each policy row
        // takes part in scoring.
        GraphicsOfficialSeal seal = new GraphicsOfficialSeal(template);
        SealContent param = new SealContent();
        param.setColor(dataBean.getColor());
        // Only the STAR type draws a central star; every other type passes null. HText and QText
        // are blank on this path, because createImage comes here only when both are.
        param.setCentral(dataBean.getType().type().equalsIgnoreCase(OfficialImageType.STAR.type()) ? OfficialSealCentral.STAR_DRAW
                : null);
        param.setTextSurround(dataBean.getSurroundText());
        param.setTextDown(dataBean.getQText());
        param.setTextUp(dataBean.getHText());
        return seal.render(param).image();
    }

    /**
     * <p>
     * 根据印章格式创建指定公章
     * </p>
     * @param dataBean 公章生成参数
     * @return 印章图像
     * @throws FormattedException  分析印章格式发生异常，或者创建公章发生异常时抛出
     */
    private static BufferedImage createSealImageByCreater(OfficialSealData dataBean)
            throws FormattedException {
        try {
            // The creator is picked from the surround text, which also becomes the firm text;
            // HText maps to name and QText maps to rune.
            SealImageCreater sealImageCreater = SealConstant.getSealImageCreaterByName(dataBean.getSurroundText());
            sealImageCreater.setFirm(dataBean.getSurroundText());
            sealImageCreater.setName(dataBean.getHText());
            // sealType is the string star for STAR and none for every other type.
            sealImageCreater.setSealType(dataBean.getType().type().equalsIgnoreCase(OfficialImageType.STAR.type()) ? "star"
                    : "none");
            sealImageCreater.setRune(dataBean.getQText());
            sealImageCreater.setGlobalColor(dataBean.getColor());
            try {
                return sealImageCreater.export2img();
            } catch (IOException e) {
                LOGGER.error("create template image failed.", e);
                throw ErrorFactory.CODE_1000001.newException(e);
            }
        } catch (Throwable e) {
            // The outer catch turns any Throwable, including errors and the exception thrown by
            // the inner catch, into CODE_1000001.
            LOGGER.error("create template image failed.", e);
            throw ErrorFactory.CODE_1000001.newException(e);
        }
    }

    /**
     * <p>
     * 缩放印章图片大小
     * </p>
     * @param origin 待处理印章图像
     * @param width 印章图像宽度
     * @param height 印章图像高度
     * @return 缩放后的印章图像
     */
    private static BufferedImage scaleImage(BufferedImage origin, int width, int height) {
    	// The target is an indexed byte raster with the CM_SEAL colour model, so the area-averaged
    	// pixels are mapped onto that model's colours when drawn.
    	BufferedImage dst = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, 
    			GraphicsTool.CM_SEAL);
    	Graphics2D g2d = dst.createGraphics();
        Image image = origin.getScaledInstance(width, height, Image.SCALE_AREA_AVERAGING);
        g2d.drawImage(image, 0, 0, null);
        g2d.dispose();
        return dst;
    }
}
