/*
 * Builds a fixed-size text input for a TextFieldForm, with a nine-patch background image and a
 * styled inner JTextField whose Enter key submits the owning form. The constructor fixes the size
 * and background. The styleField override receives the inner text field and sets its font,
 * alignment, colours and key listener.
 */
package ru.prirora.launcher.ui.form;

import app.strings.TextConverter;
import app.transform.basic.Scrambler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import ru.prirora.launcher.display.UiScale;
import ru.prirora.launcher.io.HttpRequest;
import ru.prirora.launcher.io.text.Messages;
import ru.prirora.launcher.fonts.FontLoader;
import ru.prirora.launcher.fonts.FontSize;
import ru.prirora.launcher.fonts.FontStyle;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.effect.NinePatchEffect;
import ru.prirora.launcher.image.effect.ResizeEffect;
import ru.prirora.launcher.ui.HintField;

public class StyledTextField extends HintField {
  /**
   * The form whose submit() runs on Enter; package-visible because EnterKeyListener reaches it
   * through this field.
   */
  final TextFieldForm owner;

  public StyledTextField(TextFieldForm form, int columns, boolean multiLine) {
    super(columns, multiLine);
    owner = form;
    Dimension dimension;
    // Preferred, minimum and maximum sizes are all the same scaled 300x56, so a layout can neither
    // stretch nor shrink the field.
    this.setPreferredSize(dimension = UiScale.scaleDimension(new Dimension(300, 56)));
    this.setMinimumSize(dimension);
    this.setMaximumSize(dimension);
    // The background comes from the icon cache, is resized to a scaled 160x56, and is then bound
    // to this field as a nine-patch with scaled 5-pixel insets.
    this.getBinding().setSource(BufferedIcon.fromCache(TextConverter.toText(Messages.lookup(HttpRequest.unscrambleSecond(Scrambler.unscramble(""))))))
        .addEffect(new ResizeEffect().setSize(UiScale.scaleDimension(new Dimension(160, 56))))
        .addEffect(new NinePatchEffect().setInsets(UiScale.scaleInsets(new Insets(5, 5, 5, 5))).bindToComponent(this));
  }

  @Override
  protected void styleField(JTextField textField) {
    // The superclass styling runs first, so each setting below replaces whatever it applied.
    super.styleField(textField);
    textField.setFont(UiScale.scaleFont(FontLoader.DEFAULT_FONT, FontStyle.INPUT, FontSize.INPUT));
    textField.setHorizontalAlignment(JTextField.CENTER);
    // Before scaling, the text is offset 8 pixels from the top and 10 from the left; the bottom
    // and right insets are zero.
    textField.setBorder(new EmptyBorder(UiScale.scaleInsets(new Insets(8, 10, 0, 0))));
    textField.setForeground(new Color(-2239803));
    textField.setCaretColor(Color.WHITE);
    textField.setSelectionColor(Color.BLACK);
    textField.setSelectedTextColor(Color.WHITE);
    // The listener holds this StyledTextField rather than the inner text field, because it needs
    // the owner field to reach submit().
    textField.addKeyListener(new EnterKeyListener(this));
  }
}
