/*
 * JComboBox that installs StyledComboBoxUI and keeps extra state for it: colours for disabled and
 * highlighted items, a lazily built lookup of EffectNode styles and a lazily created
 * ComboCellRenderer. createStyleMap registers two plain effect chains, then a StyleRule built from
 * entries read back from the same map, so the first two puts must run before the third. Selection
 * colours are forwarded to the list inside the UI's popup.
 */
package ru.prirora.launcher.ui;

import strings.Transform;
import strings.key.KeyStream;
import strings.pad.Padding;
import strings.pad.tail.TailPad;

import java.awt.Color;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import ru.prirora.launcher.task.TaskException;
import ru.prirora.launcher.text.CharMap;
import ru.prirora.launcher.text.CharShift;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.image.chain.StyleRule;
import ru.prirora.launcher.view.swing.Captions;
import ru.prirora.launcher.f.c.binding.Lookup;
import ru.prirora.launcher.f.c.binding.LookupMap;
import ru.prirora.launcher.view.ui.plaf.StyledComboBoxUI;

public class ColorComboBox<E> extends JComboBox<E> {
    private Color disabledColor = Color.GRAY;

    /**
     * Null until getStyles first builds it; it is protected, so subclasses may set it beforehand.
     */
    protected Lookup<EffectNode> styles;

    private Color highlightColor = Color.LIGHT_GRAY;


    public Color getDisabledColor() {
        return disabledColor;
    }

    public Color getHighlightColor() {
        return highlightColor;
    }

    public void setDisabledColor(Color disabledColor) {
        this.disabledColor = disabledColor;
    }

    public void setHighlightColor(Color highlightColor) {
        this.highlightColor = highlightColor;
    }


    protected Lookup<EffectNode> createStyleMap() {
        final LookupMap<EffectNode> map = new LookupMap<>();
        // s is computed once and serves as the key under which the combined rule is stored.
        String s = CharShift.shift(CharMap.unmap(Captions.resolve("")));
        map.put(
                Transform.apply(TaskException.translate(TailPad.strip(KeyStream.apply("")))), EffectChain.create());
        map.put(
                Padding.strip(CharShift.shift(CharMap.unmap(Captions.resolve("")))), EffectChain.create());
        // The rule takes the numbers 2 and 1 and two entries fetched from this map, so it relies
        // on the puts above having already filled the map.
        map.put(
                Transform.apply(s),
                new StyleRule(
                        2,
                        1,
                        map.get(Padding.strip(TaskException.translate(TailPad.strip(KeyStream.apply(""))))),
                        map.get(Transform.apply(CharShift.shift(CharMap.unmap(Captions.resolve("")))))
                )
        );
        return map;
    }


    public ColorComboBox(final ComboBoxModel<E> comboBoxModel) {
        super(comboBoxModel);
    }

    public ColorComboBox(final E[] elements) {
        // The array is wrapped in a Vector, so JComboBox builds its default model from a copy of
        // the element list.
        super(new Vector<>(Arrays.asList(elements)));
    }

    public ColorComboBox(final Vector<E> elements) {
        super(new DefaultComboBoxModel<>(elements));
    }

    @Override
    public StyledComboBoxUI getUI() {
        return (StyledComboBoxUI) super.getUI();
    }

    @Override
    public void updateUI() {
        setUI(new StyledComboBoxUI());
    }

    public void setSelectionBackground(Color color) {
        // Needs the UI to be installed; it changes the selection background of the popup's JList,
        // that is, of the dropdown list.
        getUI().getPopup().getList().setSelectionBackground(color);
    }

    public void setSelectionForeground(Color color) {
        getUI().getPopup().getList().setSelectionForeground(color);
    }

    public Lookup<EffectNode> getStyles() {
        // Built on the first request and then cached; later calls return the same lookup.
        if (styles == null) {
            styles = createStyleMap();
        }
        return styles;
    }

    private ComboCellRenderer cellRenderer;

    public ComboCellRenderer getCellRenderer() {
        // Created on first request and reused afterwards.
        if (cellRenderer == null) {
            cellRenderer = new ComboCellRenderer();
        }
        return cellRenderer;
    }
}
