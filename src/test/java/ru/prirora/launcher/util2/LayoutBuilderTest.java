package ru.prirora.launcher.util2;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import org.junit.jupiter.api.Test;

class LayoutBuilderTest {

    @Test
    void copiesSourceButNotWeights() {
        GridBagConstraints src = new GridBagConstraints(1, 2, 3, 4, 0.5, 0.7,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 6, 7, 8), 9, 10);
        LayoutBuilder b = LayoutBuilder.from(src);
        assertArrayEquals(new int[] {1, 2, 3, 4, GridBagConstraints.EAST, GridBagConstraints.BOTH, 9, 10},
                new int[] {b.gridx, b.gridy, b.gridwidth, b.gridheight, b.anchor, b.fill, b.ipadx, b.ipady});
        assertEquals(new Insets(5, 6, 7, 8), b.insets);
        assertArrayEquals(new double[] {0, 0}, new double[] {b.weightx, b.weighty});
    }

    @Test
    void setsFluentlyKeepingTheOtherHalf() {
        LayoutBuilder b = LayoutBuilder.create().setGridPosition(1, 2).setGridSize(3, 4).setPadding(5, 6)
                .setWeight(0.25, 0.5).setInsets(null);
        b.setGridx(7).setGridheight(8).setIpady(9).setWeightx(1);
        assertArrayEquals(new int[] {7, 2, 3, 8, 5, 9}, new int[] {b.gridx, b.gridy, b.gridwidth, b.gridheight, b.ipadx, b.ipady});
        assertArrayEquals(new double[] {1, 0.5}, new double[] {b.weightx, b.weighty});
        b.setGridy(1).setGridwidth(2).setIpadx(3).setWeighty(0);
        assertArrayEquals(new int[] {7, 1, 2, 8, 3, 9}, new int[] {b.gridx, b.gridy, b.gridwidth, b.gridheight, b.ipadx, b.ipady});
        assertArrayEquals(new double[] {1, 0}, new double[] {b.weightx, b.weighty});
        assertEquals(new Insets(0, 0, 0, 0), b.insets); // null insets become empty ones
    }
}
