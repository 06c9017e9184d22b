/*
 * Enumerates official seal shapes, each wrapping one Template constant. type() returns that
 * template's disc() string, and getImageTypeFromTemplate maps a Template back to its shape.
 */
package com.valvotra.seal.template.type;

import esign.utils.constant.type.Template;

/**
 * 公章 图形类型
 *
 */
public enum OfficialImageType implements ImageType {

	/** 5角星 */
	STAR		(Template.STAR),
	/** 椭圆形 */
	OVAL		(Template.OVAL),
	DEDICATED(Template.DEDICATED); /// 专用章
	
	private Template type;
	
	private OfficialImageType(Template type) {
		this.type = type;
	}
	
	@Override
	public String type(){
		return type.disc();
	}

	/**
	 * Returns null when no constant wraps the given template.
	 */
	public static OfficialImageType getImageTypeFromTemplate(Template template) {
		
		for (OfficialImageType type : OfficialImageType.values())
			if (type.type == template)
				return type;
		
		return null;
	}
}
