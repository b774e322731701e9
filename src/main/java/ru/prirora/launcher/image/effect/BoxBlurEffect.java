/*
 * Box blur over 32-bit ARGB pixels that averages each channel over a sliding window of 2*radius+1
 * pixels. filter copies the image into an int array. For each iteration it runs one horizontal
 * pass that writes its output transposed, then a second pass on the transposed data that
 * transposes it back. Both axes are blurred and the pixels end in their original layout. blur
 * stores the rounded iteration count and radius before filtering.
 */
package ru.prirora.launcher.image.effect;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class BoxBlurEffect extends ImageFilterBase implements BlurOperation
{
    private int radius;
    private BufferedImage cachedResult;
    private int iterations;

    /**
     * @see BufferedImageOp#getBounds2D(BufferedImage)
     */
    @Override
    public Rectangle2D getBounds2D(final BufferedImage src)
    {
        // The output keeps the source size, so the bounds are the source rectangle at the origin.
        return new Rectangle(0, 0, src.getWidth(), src.getHeight());
    }

    /**
     * @see BufferedImageOp#getPoint2D(Point2D, Point2D)
     */
    @Override
    public Point2D getPoint2D(final Point2D src, Point2D dst)
    {
        // Points map to themselves, and a new point is allocated when no destination is given.
        if(dst == null) dst = new Point2D.Double();
        dst.setLocation(src.getX(), src.getY());
        return dst;
    }

    /**
     * @see BufferedImageOp#getRenderingHints()
     */
    @Override
    public RenderingHints getRenderingHints()
    {
        return null;
    }

    /**
     * @see BlurOperation#blur(BufferedImage, float, float)
     */
    @Override
    public BufferedImage blur(final BufferedImage image, final float iterations, final float radius)
    {
        this.iterations = Math.round(iterations);
        this.radius = Math.round(radius);
        if(null != cachedResult && (cachedResult.getWidth() != image.getWidth() || cachedResult.getHeight() != image.getHeight())) cachedResult = null;
        return cachedResult = filter(image, null);
    }

    /**
     * @see ImageFilterBase#filter(BufferedImage, BufferedImage)
     */
    @Override
    public BufferedImage filter(final BufferedImage src, BufferedImage dst)
    {
        int width = src.getWidth(), height = src.getHeight();
        if(dst == null) dst = createCompatibleDestImage(src, null);

        int[] inPixels = new int[width * height], outPixels = new int[width * height];

        ImageEffect.getRGB(src, 0, 0, width, height, inPixels);

        // Zero iterations leave inPixels untouched, so the destination receives an unchanged copy.
        int i = 0;
        while(i < iterations)
        {
            boxBlurPass(inPixels, outPixels, width, height, radius);
            boxBlurPass(outPixels, inPixels, height, width, radius);
            i++;
        }

        ImageEffect.setRGB(dst, 0, 0, width, height, inPixels);
        return dst;
    }

    private void boxBlurPass(final int src[], final int dst[], final int width, final int height, final int xradius)
    {
        int widthMinus1 = width - 1;
        int tableSize = 2 * xradius + 1;

        // Each channel sum covers tableSize values of at most 255, so 256*tableSize entries cover
        // every possible sum. With radius 2, tableSize is 5, the table has 1280 entries, and the
        // top sum 1275 maps to 255.
        int tableLength = 256 * tableSize;
        int[] divide = new int[tableLength];

        // Lookup table dividing a channel sum by the window size
        int i = 0;
        while(i < tableLength)
        {
            divide[i] = i / tableSize;
            ++i;
        }

        // Rows are read in order and written transposed into dst
        int inIndex = 0;
        int y = 0;
        while(y < height)
        {
            int outIndex = y;
            int ta = 0, tr = 0, tg = 0, tb = 0;
            int k = -xradius;
            while(k <= xradius)
            {
                // The first window is centred on column 0. Offsets outside the row are clamped
                // into it, so the edge pixel is counted several times.
                int rgb = src[inIndex + (clamp(k, 0, width - 1))];
                ta += rgb >> 24 & 0xff;
                tr += rgb >> 16 & 0xff;
                tg += rgb >> 8 & 0xff;
                tb += rgb & 0xff;
                k++;
            }

            int x = 0;
            while(x < width)
            {
                dst[outIndex] = divide[ta] << 24 | divide[tr] << 16 | divide[tg] << 8 | divide[tb];
                // Slide the window: add the entering pixel, drop the leaving one
                int entering = x + xradius + 1, leaving = x - xradius;
                // Clamping the entering and leaving columns keeps the window at tableSize pixels,
                // repeating the edge pixels, so the sums never leave the table's range.
                if(entering > widthMinus1) entering = widthMinus1;
                if(leaving < 0) leaving = 0;
                int rgbIn = src[inIndex + entering], rgbOut = src[inIndex + leaving];
                ta += ((rgbIn >> 24) & 0xff) - ((rgbOut >> 24) & 0xff);
                tr += ((rgbIn & 0xff0000) - (rgbOut & 0xff0000)) >> 16;
                tg += ((rgbIn & 0xff00) - (rgbOut & 0xff00)) >> 8;
                tb += ((rgbIn & 0xff) - (rgbOut & 0xff));
                x++;
                // Pixel (x, y) goes to x*height + y, which makes dst an image height pixels wide.
                // For width 4 and height 3, pixel (1, 2) lands at index 5.
                outIndex += height;
            }
            inIndex += width;
            y++;
        }
    }
}
