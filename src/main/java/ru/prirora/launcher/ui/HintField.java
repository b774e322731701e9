/*
 * Stacks a non-opaque text or password field over a dimmed label of the same size, so the label
 * shows through as a hint. The constructor installs an inline layout that gives both children one
 * rectangle. It styles the field, derives the label's look from it, then hooks focus and document
 * listeners that all call updateHintVisibility. Margin is read on every layout pass, so a new
 * margin applies on the next layout.
 */
package ru.prirora.launcher.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import ru.prirora.launcher.display.UiScale;
import ru.prirora.launcher.ui.layout.BaseLayout;
import ru.prirora.launcher.fonts.FontLoader;
import ru.prirora.launcher.fonts.FontSize;
import ru.prirora.launcher.fonts.FontStyle;

/**
 * Input field with hint text that appears when field is empty.
 */
public class HintField extends BoundPanel {
    /**
     * Extra space between the panel insets and the shared child rectangle; layoutContainer reads
     * it through getMargin on each pass.
     */
    public Insets margin = new Insets(0, 0, 0, 0);
    private final JLabel hintLabel;
    private final JTextField textField;

    public Insets getMargin() {
        return margin;
    }

    /**
     * Copies border, font and alignment from the text field so the hint text sits where typed text
     * will appear; the foreground alpha is halved and rounded, e.g. an opaque 255 becomes 128.
     */
    protected void styleLabel(JLabel label) {
        label.setBorder(textField.getBorder());
        label.setOpaque(false);

        Color fg = textField.getForeground();
        int a = Math.round(fg.getAlpha() * 0.5F);
        label.setForeground(new Color(fg.getRed(), fg.getGreen(), fg.getBlue(), a));

        label.setFont(textField.getFont());
        label.setHorizontalAlignment(textField.getHorizontalAlignment());
    }

    public void setMargin(Insets margin) {
        // A null argument becomes zero insets, so layoutContainer can read margin.top and the
        // other sides without a null check.
        this.margin = margin == null ? new Insets(0, 0, 0, 0) : margin;
    }

    public HintField(int columns, boolean passwordField) {
        // Text field and hint label share the same bounds.
        this.setLayout(new BaseLayout() {
            @Override
            public void addLayoutComponent(Component comp, Object constraints) {
            }

            @Override
            public void removeLayoutComponent(Component comp) {
            }

            @Override
            public Dimension preferredLayoutSize(Container parent) {
                // Preferred size is the field's own plus the parent insets; the margin is not
                // counted here.
                Dimension size = textField.getPreferredSize();
                Insets insets = parent.getInsets();

                size.width += insets.left + insets.right;
                size.height += insets.top + insets.bottom;

                return size;
            }

            @Override
            public void layoutContainer(Container parent) {
                // Both children get the same rectangle, e.g. a 200x30 panel with zero insets and a
                // margin of 4 on every side yields (4, 4, 192, 22).
                Insets insets = HintField.this.getInsets();
                Insets margin = HintField.this.getMargin();

                int top = insets.top + margin.top;
                int left = insets.left + margin.left;
                int bottom = insets.bottom + margin.bottom;
                int right = insets.right + margin.right;

                Rectangle bounds = new Rectangle(left, top, parent.getWidth() - left - right, parent.getHeight() - top - bottom);

                textField.setBounds(bounds);
                hintLabel.setBounds(bounds);
            }
        });

        // JPasswordField is a JTextField subclass, so every later step treats both kinds alike.
        if (passwordField) {
            textField = new JPasswordField(columns);
        } else
            textField = new JTextField(columns);

        styleField(textField);

        // Added first, the field takes z-order index 0 and paints above the label; being
        // non-opaque, it lets the label show through.
        add(textField);

        hintLabel = new JLabel();

        // styleLabel reads from textField, so it must run after the field exists and is styled;
        // the label starts visible and keeps that state until the first focus or document event.
        styleLabel(hintLabel);

        add(hintLabel);

        // Text is drawn in gray while setEnabled(false) is in effect.
        textField.setDisabledTextColor(Color.GRAY);

        // Focus listener: update the hint visibility.
        textField.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                updateHintVisibility();
            }

            @Override
            public void focusGained(FocusEvent e) {
                updateHintVisibility();
            }
        });

        // Document change listener: update the hint visibility depending on text.
        textField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void removeUpdate(DocumentEvent e) {
                updateHintVisibility();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                updateHintVisibility();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                updateHintVisibility();
            }
        });
    }

    public JLabel getHintLabel() {
        return hintLabel;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards the state to the inner field so it stops taking input; the hint label is left
        // as it is.
        super.setEnabled(enabled);
        textField.setEnabled(enabled);
    }

    public HintField() {
        this(12);
    }

    public HintField(int columns) {
        this(columns, false);
    }

    public JTextField getTextField() {
        return textField;
    }

    /**
     * Updates the hint visibility depending on the text field focus and text.
     * The hint is shown only while the field is empty and not focused.
     */
    private void updateHintVisibility() {
        boolean visible = textField.getText().isEmpty() && !textField.isFocusOwner();
        hintLabel.setVisible(visible);
    }

    protected void styleField(JTextField field) {
        field.setOpaque(false);
        // The font is the default font, scaled by UiScale at regular style and medium size.
        field.setFont(UiScale.scaleFont(FontLoader.DEFAULT_FONT, FontStyle.REGULAR, FontSize.MEDIUM));
    }
}
