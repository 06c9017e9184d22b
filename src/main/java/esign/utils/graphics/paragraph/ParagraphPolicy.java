/*
 * A paragraph template holding canvas size, an auto-size flag, a line style, an optional border
 * and the lines to draw. A selected template is never filled in place. applyData builds a new
 * instance with copied size settings, a recolored copy of the border and one styled line per input
 * string. That new instance is what ParagraphComposer measures and renders through getComponents.
 */
package esign.utils.graphics.paragraph;

import esign.utils.graphics.impl.Component;
import esign.utils.graphics.impl.ComponentGroup;
import esign.utils.graphics.impl.wordspolicy.Template;
import esign.utils.graphics.suites.BorderedRect;
import esign.utils.graphics.suites.RevisedText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class ParagraphPolicy implements ComponentGroup,Template{
    
    private String id;
    
    private int width;
    
    private int height;
    
    private RevisedText[] lines;
    
    private RevisedText style;
    
    private BorderedRect border;
    
    private boolean auto;
    
    /**
     * Copies only id, auto, width and height; lines, style and border are left for applyData to
     * set.
     */
    public void copyFrom(final ParagraphPolicy that)
    {
        this.setId(that.getTemplateKey());
        this.setAuto(that.isAuto());
        this.setWidth(that.getWidth());
        this.setHeight(that.getHeight());
    }
    
    /**
     * The border is added first even when it is null, then the lines, so the returned array may
     * hold a null element.
     */
    @Override
    public Component[] getComponents()
    {
        List<Component> tmp = new ArrayList<Component>();
        
        tmp.add(border);
        if(lines != null)
        {
            tmp.addAll(Arrays.asList(lines));
        }
        
        return tmp.toArray(new Component[tmp.size()]);
    }
    
    public ParagraphPolicy applyData(TextLines data)
    {
        ParagraphPolicy template = new ParagraphPolicy();
        
        template.copyFrom(this);
        
        // The new border takes the template's shape but the data's color.
        if(border != null){
            BorderedRect newBorder = new BorderedRect();
            newBorder.copyShapeFrom(border);
            newBorder.setColor(data.getColor());
            
            template.setBorder(newBorder);
        }
        
        // With no style or no data lines, the copy's lines stay null, because copyFrom does not
        // carry them over.
        if(style != null && !ArrayUtils.isEmpty(data.getLines()))
        {
            RevisedText[] newLines = new RevisedText[data.getLines().length];
            
            // Line i of the data becomes line i of the copy, styled from the one shared template
            // style.
            for(int i = 0;i < data.getLines().length;i ++)
            {
                final RevisedText text = new RevisedText();
                
                text.copyRevisionFrom(style);
                text.setText(data.getLines()[i]);
                text.setColor(data.getColor());
                
                newLines[i] = text;
            }
            
            template.setLines(newLines);
        }
        
        return template;
    }

    public RevisedText[] getLines() {
        return lines;
    }

    public void setLines(RevisedText[] newLines) {
        this.lines = newLines;
    }

    public BorderedRect getBorder() {
        return border;
    }

    public void setBorder(BorderedRect newBorder) {
        this.border = newBorder;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int newWidth) {
        this.width = newWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int newHeight) {
        this.height = newHeight;
    }

    @Override
    public String getTemplateKey() {
        return id;
    }
    
    public void setId(String newId)
    {
        id = newId;
    }
    
    public boolean isAuto() {
        return auto;
    }
    
    public void setAuto(boolean newAuto)
    {
        auto = newAuto;
    }

    public RevisedText getStyle() {
        return style;
    }

    public void setStyle(RevisedText newStyle) {
        this.style = newStyle;
    }
}
