/*
 * Enumerates personal seal shapes, each bound to one Template constant, and converts in both
 * directions: type() yields the template's disc() string, and getImageTypeFromTemplate finds the
 * enum constant for a given Template.
 */
package com.valvotra.seal.template.type;

import esign.utils.constant.type.Template;

/**
 * 个人章 图形类型
 * 
 *
 */
public enum PersonalImageType implements ImageType{

    
    /** 正方形 */
    SQUARE      (Template.SQUARE),
    
    /** 长方形 */
    RECTANGLE   (Template.RECTANGLE),
    
    HWXKBORDER  (Template.HWXKBORDER),
    
    BORDERLESS  (Template.BORDERLESS),
    
    FZKC        (Template.FZKC),
    
    HWLS        (Template.HWLS),
    
    HWXK        (Template.HWXK),
    
    HYLSF       (Template.HYLSF),
    
    YGYJFCS     (Template.YGYJFCS),
    
    YGYMBXS     (Template.YGYMBXS),
    
    YYGXSF      (Template.YYGXSF);
    
    private PersonalImageType(Template template){
        this.template = template;
    }

    /**
     * Linear scan by identity over all eleven constants; returns null for a Template that none of
     * them wraps, such as Template.STAR.
     */
    public static PersonalImageType getImageTypeFromTemplate(Template template) {

        for (PersonalImageType type : PersonalImageType.values())
            if (type.template == template)
                return type;
        
        return null;
    }

    private Template template;

    @Override
    public String type(){
        return template.disc();
    }
}
