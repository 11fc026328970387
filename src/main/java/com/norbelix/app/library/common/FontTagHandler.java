/*
 * Turns a custom HTML tag, matched by name ignoring case, into size and colour spans when used as
 * the tag handler for Html.fromHtml. The opening tag clears the attribute map, reads the tag's
 * attributes and records where its text starts. The closing tag reads again, then spans the text
 * from that start to the current end using the size and color attributes.
 */
package com.norbelix.app.library.common;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class FontTagHandler implements Html.TagHandler {

    private String tagName;
    /**
     * Only one start index is held, so with nested matching tags every closing tag spans from the
     * most recent opening tag.
     */
    private int startIndex = 0;
    private int endIndex = 0;

    public FontTagHandler(String tagName) {
        this.tagName = tagName;
    }

    final HashMap<String, String> attributes = new HashMap<String, String>();

    /**
     * Reaches into private fields of the XMLReader that Html passes in, first theNewElement and
     * then theAtts; if any field is missing, the exception is swallowed and the map is left as it
     * was.
     */
    private void readAttributes(XMLReader xmlReader) {
        try {

            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            // Attribute data is stored as five strings per attribute (uri, local name, qualified
            // name, type, value), so offset 1 is the name and offset 4 is the value.
            for (int i = 0; i < len; i++)

                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);

        } catch (Exception ignored) {
        }
    }

    public void applySpan(String tag, Editable output, XMLReader xmlReader) {
        endIndex = output.length();
        String colorStr = attributes.get("color");
        String size = attributes.get("size");
        // "14px" becomes "14", used as pixels. A non-numeric size is ignored.
        String sizeStr = size == null ? null : size.split("px")[0];
        if (!TextUtils.isEmpty(sizeStr)) {
            try {
                // AbsoluteSizeSpan with an int is measured in pixels; EXCLUSIVE_EXCLUSIVE keeps
                // text later inserted at either edge outside the span.
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(sizeStr)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException ignored) {
            }
        }
        if (!TextUtils.isEmpty(colorStr)) {
            // An unknown colour string is ignored.
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public void markStart(String tag, Editable output, XMLReader xmlReader) {
        startIndex = output.length();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase(tagName)) {
            if (opening) {
                attributes.clear();
            }
            readAttributes(xmlReader);
            if (opening) {
                markStart(tag, output, xmlReader);
            } else {
                applySpan(tag, output, xmlReader);
            }
        }
    }

}
