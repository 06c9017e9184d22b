/*
 * Lays out a paragraph image from a main policy and an item policy, whose text lines stack top to
 * bottom on one canvas. compose measures every line on a scratch graphics context. When either
 * policy is auto-sized, it builds one shared frame for all lines and the main border, and grows
 * the canvas to fit that frame plus the border on each side. The leftover height is split into
 * equal gaps between lines, and both policies are then rendered onto the canvas.
 */
package esign.utils.graphics.paragraph;

import com.valvotra.seal.util.CollectionUtils;
import esign.utils.exception.FormattedException;
import esign.utils.graphics.SealImage;
import esign.utils.graphics.impl.Bounds;
import esign.utils.graphics.impl.Component;
import esign.utils.graphics.impl.ImageCanvas;
import esign.utils.graphics.suites.BorderedRect;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParagraphComposer {

    private ParagraphPolicy mainPolicy;
    
    private ParagraphPolicy itemPolicy;
    
    public ParagraphComposer(ParagraphPolicy main,ParagraphPolicy item)
    {
        this.mainPolicy = main;
        this.itemPolicy = item;
    }
    
    public SealImage compose() throws FormattedException
    {
        Graphics2D scratch = ImageCanvas.createScratchGraphics();
        
        List<Component> allText = collectTexts();
        List<Bounds> allTextRect = measureTexts(allText,scratch);
        
        // Null unless auto-sized; with a null frame, the lines and border keep their own bounds
        // and the canvas keeps the policy size plus border padding.
        Bounds maxTextFrm = computeMaxFrame(allTextRect);
        applyFrames(allText, maxTextFrm);
        
         Bounds canvas = buildCanvas(maxTextFrm,mainPolicy.getBorder());
        
        ImageCanvas painter = new ImageCanvas(canvas.getWidth(), canvas.getHeight());
        
        // The border receives the text frame only after the canvas size is fixed, so the canvas
        // comes from the bare frame plus twice the border thickness.
        applyFrame(mainPolicy.getBorder(),maxTextFrm);
        
        spaceTexts(canvas,allText,allTextRect,scratch);
        
        // Main is painted before item, so item components are drawn over main ones where they
        // overlap.
        painter.renderSuiteArray(mainPolicy);
        painter.renderSuiteArray(itemPolicy);
        
        return new SealImage(painter.finish());
    }
    
    /**
     * Starts from the main policy's width and height and, when a text frame exists, merges it in
     * from a fresh Bounds(0,0,0,0). A border of thickness b then adds 2b to each dimension: a
     * width of 100 with b = 3 gives 106.
     */
    private Bounds buildCanvas(Bounds maxTextFrm,BorderedRect border)
    {
        Bounds canvas = new Bounds(null,null,mainPolicy.getWidth(),mainPolicy.getHeight());
        
        if(maxTextFrm != null)
        {
            List<Bounds> all = new ArrayList<Bounds>();
            all.add(canvas);
            all.add(maxTextFrm);
            
            canvas = mergeFrames(null,all);
        }

        if(border == null)
        {
            return canvas;
        }
        
        canvas.setWidth(canvas.getWidth() + (border.getBorder() << 1));
        canvas.setHeight(canvas.getHeight() + (border.getBorder() << 1));
        
        return canvas;
    }
    
    private void spaceTexts(Bounds canvas,List<Component> allText,List<Bounds> allTextRect,final Graphics2D g)
    {
        int total = totalHeight(allTextRect);
        
        int border = 0;
        if(null != mainPolicy.getBorder())
        {
            border = mainPolicy.getBorder().getBorder();
        }
        
        // Free height left after the lines and both border strips, split among size() - 1 gaps,
        // where the count includes null entries. Example: canvas height 100, border 0 and heights
        // 20 and 30 give 50 / 1 = 50.
        float space = ((float)(canvas.getHeight() - total - (border << 1))) / (allTextRect.size() - 1);

        float offset = 0;
        for(int i = 0;i < allText.size();i ++)
        {
            Component draw = allText.get(i);
            if(draw == null)
            {
                continue;
            }
            
            Bounds now = draw.measure(g);
            offset += now.getHeight();
            
            
            //apply location
            Bounds newFrm = new Bounds(null,null,null,null);
            newFrm.setY((int)(offset + i * space));
            
            draw.applyBounds(newFrm);
        }
    }
    
    private Bounds computeMaxFrame(List<Bounds> allTextRect)
    {
        if(!isAutoSized())
        {
            return null;
        }
        
        // lines stack vertically, so the frame is as tall as all of them
        Bounds max = mergeFrames(null,allTextRect);
        max.setHeight(totalHeight(allTextRect));
        return max;
    }
    
    private int totalHeight(List<Bounds> allTextRect)
    {
        int total = 0;
        for(Bounds item : allTextRect)
        {
            total += item == null ? 0 : item.getHeight();
        }
        return total;
    }
    
    private boolean isAutoSized()
    {
        if(mainPolicy.isAuto() || itemPolicy.isAuto())
        {
            return true;
        }
        
        return false;
    }
    
    private void applyFrames(List<Component> draws,Bounds max)
    {
        if(max == null)
        {
            return;
        }
        
        for(Component draw : draws)
        {
            if(draw == null)
            {
                continue;
            }
            draw.applyBounds(max);
        }
    }
    
    private void applyFrame(final Component border, Bounds max) {
        if (border == null || max == null) {
            return;
        }

        border.applyBounds(max);
    }
    
    private Bounds mergeFrames(Bounds max,List<Bounds> draws)
    {
        max = max == null ? new Bounds(0,0,0,0) : max;
        
        for(Bounds draw : draws)
        {
            if(draw == null)
            {
                continue;
            }
            
            max.expandTo(draw);
        }
        
        return max;
    }
     
    private List<Component> collectTexts()
    {
        List<Component> all = new ArrayList<Component>();
        
        // Arrays.asList needs non-null arrays, so both policies must carry lines or a
        // NullPointerException is thrown.
        all.addAll(Arrays.asList(mainPolicy.getLines()));
        all.addAll(Arrays.asList(itemPolicy.getLines()));
        
        return all;
    }
    
    private List<Bounds> measureTexts(List<Component> draws,final Graphics2D g) throws FormattedException
    {
        return CollectionUtils.transformChecked(draws, new CollectionUtils.CheckedTransformer<Component,Bounds>(){

            @Override
            public Bounds transform(Component input) throws FormattedException{
                if(input == null)
                {
                    return null;
                }
                
                return input.measure(g);
            }
        });
    }
}
