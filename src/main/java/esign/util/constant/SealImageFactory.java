/*
 * Maps seal name lengths to preconfigured SealRenderer instances. A static block builds one
 * renderer per length band and registers it under the string form of every length in that band.
 * getCreater then picks the renderer by the length of the name it is given. Lengths 2 through 60
 * are covered, and any other length gets null from the map.
 */
package esign.util.constant;

import esign.utils.SealRenderer;

import java.util.HashMap;
import java.util.Map;

public class SealImageFactory {

    /**
     * Keys are decimal strings of lengths such as "12", not Integers, so lookups must go through
     * String.valueOf as getCreater does.
     */
    private static Map<String, SealRenderer> sealCreaters = new HashMap<>();

    static {
        // From short to long names, firmScale falls from 0.8 to 0.24 and firmAngle from 60 to -35,
        // while font size 60 and width 15 stay fixed.
        SealRenderer sealImageCreater = createCreater(60f, 0.8f, 60, 15);
        registerRange(2, 10, sealImageCreater);
        sealImageCreater = createCreater(60f, 0.64f, 60, 15);
        registerRange(11, 13, sealImageCreater);
        sealImageCreater = createCreater(60f, 0.56f, 60, 15);
        registerRange(14, 15, sealImageCreater);
        sealImageCreater = createCreater(60f, 0.48f, 60, 15);
        registerRange(16, 17, sealImageCreater);
        sealImageCreater = createCreater(50f, 0.48f, 60, 15);
        registerRange(18, 19, sealImageCreater);
        sealImageCreater = createCreater(30f, 0.4f, 60, 15);
        registerRange(20, 25, sealImageCreater);
        sealImageCreater = createCreater(10f, 0.4f, 60, 15);
        registerRange(26, 30, sealImageCreater);
        sealImageCreater = createCreater(-20f, 0.4f, 60, 15);
        registerRange(31, 35, sealImageCreater);
        sealImageCreater = createCreater(-20f, 0.32f, 60, 15);
        registerRange(36, 40, sealImageCreater);
        sealImageCreater = createCreater(-30f, 0.24f, 60, 15);
        registerRange(41, 50, sealImageCreater);
        sealImageCreater = createCreater(-35f, 0.24f, 60, 15);
        registerRange(51, 60, sealImageCreater);
    }


    /**
     * @Description :按名称长度获取sealimagecreater
     * @Param name:印章名称
     */
    public static SealRenderer getCreater(String name){
        // Example: a 12-character name looks up "12" and gets the renderer with angle 60 and scale
        // 0.64. A 1- or 61-character name gets null, and a null name throws.
        return sealCreaters.get(String.valueOf(name.length()));
    }

    /**
     * @Description :为 begin~end 之间的每个长度登记同一个 creater
     */
    private static void registerRange(int begin,int end,SealRenderer creater){
        for(int i=begin;i<=end;i++){
            sealCreaters.put(String.valueOf(i), creater) ;
        }
    }
    /**
     * @Description :获取creater
     */
    private static SealRenderer createCreater(float firmAngle,float firmScale ,int fontSize,int fontWidth){
        SealRenderer creater = new SealRenderer();
        creater.setFirmAngle(firmAngle);creater.setFirmScale(firmScale);
        creater.setFirmFontSize(fontSize);creater.setFirmFontWidth(fontWidth);
        return creater;
    }



}
