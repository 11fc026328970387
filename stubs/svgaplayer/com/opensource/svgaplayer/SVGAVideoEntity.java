// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by Maven Central here. A plain
// stand-in: no SVGA animation engine; the view shows its drawable and reports start and finish.
package com.opensource.svgaplayer;

/** A parsed SVGA file: here its name and bytes (the frames are not decoded). */
public class SVGAVideoEntity {
    private final String source;
    private final byte[] data;

    public SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    public String getSource() {
        return source;
    }

    public byte[] getData() {
        return data;
    }
}
