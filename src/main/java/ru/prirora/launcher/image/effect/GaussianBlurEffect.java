/*
 * Separable Gaussian blur. createGaussianKernel builds a normalized one-dimensional kernel, and
 * convolve applies it along rows while writing the result transposed. filter runs convolve twice
 * per iteration, the second time on the transposed data with width and height swapped. Each
 * iteration therefore blurs both axes and returns the pixels to their original layout. blur
 * rebuilds the kernel only when the requested radius differs from the last one.
 */
package ru.prirora.launcher.image.effect;

import java.awt.image.BufferedImage;
import java.awt.image.Kernel;

public class GaussianBlurEffect extends BlurEffectBase implements BlurOperation
{
    private float sigma;
    private BufferedImage cachedResult;
    public static final float PI = 3.1415927F;

    public static Kernel createGaussianKernel(final float radius)
    {
        // The kernel has 2*ceil(radius)+1 taps and deviation radius/3. For radius 2.5, r is 3 and
        // the 7 taps span -3..3; the outer two are zeroed because 9 exceeds 6.25.
        int r = (int)Math.ceil(radius);
        int rows = r * 2 + 1;
        float[] matrix = new float[rows];
        float deviation = radius / 3f;

        float deviation22 = 2 * deviation * deviation;
        float deviationPi2 = (float)Math.sqrt(2 * PI * deviation);
        float radius2 = radius * radius;
        float total = 0f;
        int index = 0;
        int row = -r;
        while(row <= r)
        {
            float distance = row * row;
            if(distance > radius2) matrix[index] = 0;
            else matrix[index] = (float)Math.exp(-distance / deviation22) / deviationPi2;
            total += matrix[index];
            index++;
            row++;
        }
        int i = 0;
        while(i < rows)
        {
            // Dividing by the total makes the weights sum to 1. The constant divisor above
            // therefore cancels out and does not change brightness.
            matrix[i] /= total;
            i++;
        }
        return new Kernel(rows, 1, matrix);
    }

    public static void convolve(final Kernel kernel, final int src[], final int dst[], final int width, final int height,
            final boolean opaque, final int edgeAction)
    {
        float[] matrix = kernel.getKernelData(null);
        int kwidth = kernel.getWidth();
        int kwidth2 = kwidth / 2;
        int y = 0;
        while(y < height)
        {
            int index = y;
            int rowOffset = y * width;
            int x = 0;
            while(x < width)
            {
                float red = 0.0f;
                float green = 0.0f;
                float blue = 0.0f;
                float alpha = 0.0f;

                int moffset = kwidth2;
                int col = -kwidth2;
                while(col <= kwidth2)
                {
                    float factor = matrix[moffset + col];
                    if(factor != 0)
                    {
                        int ix = x + col;
                        // Columns outside the row are clamped to the edge or wrapped around the
                        // row, depending on edgeAction.
                        if(ix < 0)
                        {
                            if(edgeAction == CLAMP_EDGES) ix = 0;
                            else if(edgeAction == WRAP_EDGES) ix = (ix + width) % width;
                        }
                        else if(ix >= width)
                        {
                            if(edgeAction == CLAMP_EDGES) ix = width - 1;
                            else if(edgeAction == WRAP_EDGES) ix = (ix + width) % width;
                        }
                        int rgb = src[rowOffset + ix];
                        alpha += factor * ((rgb >> 24) & 0xFF);
                        red += factor * ((rgb >> 16) & 0xFF);
                        green += factor * ((rgb >> 8) & 0xFF);
                        blue += factor * ((rgb) & 0xFF);
                    }
                    col++;
                }
                // When opaque is true, alpha is convolved like the colour channels; otherwise
                // every output pixel gets alpha 0xff. Adding 0.5 before the int cast rounds
                // positive sums to the nearest value.
                int ia = opaque ? clamp((int)(alpha + 0.5)) : 0xff;
                int ir = clamp((int)(red + 0.5));
                int ig = clamp((int)(green + 0.5));
                int ib = clamp((int)(blue + 0.5));
                x++;
                dst[index] = (ia << 24) | (ir << 16) | (ig << 8) | ib;
                // Transposed write: pixel (x, y) lands at x*height + y, which lets the second call
                // in filter treat columns as rows.
                index += height;
            }
            y++;
        }
    }

    /**
     * @see BlurOperation#blur(BufferedImage, float, float)
     */
    @Override
    public BufferedImage blur(final BufferedImage image, final float iterations,
            final float kernelRadius)
    {
        // sigma still holds the previous kernel radius here, so it must be compared before it is
        // overwritten. The rounded iteration count goes into radius, which filter uses as the
        // number of pass pairs.
        if(kernel == null || sigma != kernelRadius) kernel = createGaussianKernel(kernelRadius);
        radius = Math.round(iterations);
        sigma = kernelRadius;
        if(null != cachedResult && (cachedResult.getWidth() != image.getWidth() || cachedResult.getHeight() != image.getHeight())) cachedResult = null;
        return cachedResult = filter(image, null);
    }

    /**
     * @see BlurEffectBase#filter(BufferedImage, BufferedImage)
     */
    @Override
    public BufferedImage filter(final BufferedImage src, final BufferedImage dst)
    {
        int width = src.getWidth(), height = src.getHeight();
        BufferedImage result = dst;

        if(result == null) result = createCompatibleDestImage(src, null);

        int[] inPixels = new int[width * height], outPixels = new int[width * height];
        src.getRGB(0, 0, width, height, inPixels, 0, width);

        int i = 0;
        // Zero iterations copy the source pixels unchanged into the result.
        while(i < radius)
        {
            convolve(kernel, inPixels, outPixels, width, height, edgeOpaque, CLAMP_EDGES);
            convolve(kernel, outPixels, inPixels, height, width, edgeOpaque, CLAMP_EDGES);
            i++;
        }

        result.setRGB(0, 0, width, height, inPixels, 0, width);
        return result;
    }
}
