/*
 * Checks that LayoutBuilder.from copies a GridBagConstraints' grid position, span, anchor, fill,
 * insets and padding but sets both weights to zero.
 */
package ru.prirora.launcher.util2;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import org.junit.jupiter.api.Test;

class LayoutBuilderTest {

    @Test
    void copiesSourceButNotWeights() {
        // The argument order is gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor,
        // fill, insets, ipadx, ipady.
        GridBagConstraints src = new GridBagConstraints(1, 2, 3, 4, 0.5, 0.7,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 6, 7, 8), 9, 10);
        LayoutBuilder b = LayoutBuilder.from(src);
        assertArrayEquals(new int[] {1, 2, 3, 4, GridBagConstraints.EAST, GridBagConstraints.BOTH, 9, 10},
                new int[] {b.gridx, b.gridy, b.gridwidth, b.gridheight, b.anchor, b.fill, b.ipadx, b.ipady});
        assertEquals(new Insets(5, 6, 7, 8), b.insets);
        // The source weights 0.5 and 0.7 come back as 0.
        assertArrayEquals(new double[] {0, 0}, new double[] {b.weightx, b.weighty});
    }
}
