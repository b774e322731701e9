/*
 * Builds a fixed-size card for a popup: a resized nine-patch background, a centered title line, a
 * detail line and an icon, all placed by absolute coordinates. The constructor sets the size
 * before initLabels runs, because label widths and the icon's x position come from
 * getPreferredSize(). The labels start empty. A CardRefresher built over this panel becomes its
 * refresher, and getListener hands that refresher to CardPanelBase.attach.
 */
package ru.prirora.launcher.info.card;

import app.Scrambler;
import app.crypt.chars.CharXor;
import app.strings.StringMask;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.InfoTask;
import ru.prirora.launcher.display.UiScale;
import ru.prirora.launcher.io.HttpRequest;
import ru.prirora.launcher.io.text.Messages;
import ru.prirora.launcher.model.TextHolder;
import ru.prirora.launcher.fonts.FontLoader;
import ru.prirora.launcher.fonts.FontSize;
import ru.prirora.launcher.fonts.FontStyle;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.effect.NinePatchEffect;
import ru.prirora.launcher.image.effect.ResizeEffect;
import ru.prirora.launcher.util2.LayoutBuilder;

public class CardPanel extends CardPanelBase {

    JLabel titleLabel;
    JLabel detailLabel;

    private JLabel iconLabel;
    private InfoTask refresher;
    private static Optional<ImageIcon> cachedIcon = null;

    public CardPanel() {
        Dimension size = UiScale.scaleDimension(new Dimension(340, 180));

    getBackdrop().setImage(BufferedIcon.fromCache(Messages.get(CharXor.xor(TextHolder.decodeSecond(StringMask.unmask(""))))))
                .addEffect(new ResizeEffect().setSize(UiScale.scaleDimension(new Dimension(340, 180))))
                .addEffect(new NinePatchEffect()
                        .setInsets(UiScale.scaleInsets(new Insets(30, 30, 30, 30)))
                        .bindToComponent(this));
        // Must run before initLabels, which reads getPreferredSize().width for the label widths
        // and for centering the icon.
        setPreferredSize(size);
        setSize(size);
        initLabels();
    }

    public InfoTask getRefresher() {
        return this.refresher;
    }

    private void initLabels() {
        titleLabel = new JLabel();
        titleLabel.setForeground(new Color(60, 60, 60, 255));
        titleLabel.setFont(UiScale.scaleFont(FontLoader.DEFAULT_FONT, FontStyle.PRIMARY, FontSize.HEADING));
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Full card width and exactly one line of the font's height, so the centered text spans
        // the card and does not wrap.
        titleLabel.setSize(
                getPreferredSize().width,
                titleLabel.getFontMetrics(titleLabel.getFont()).getHeight());
        titleLabel.setLocation(0, UiScale.scale(104));
        getContent().add(titleLabel);

        detailLabel = new JLabel();
        detailLabel.setForeground(new Color(60, 60, 60, 220));
        detailLabel.setFont(UiScale.scaleFont(FontLoader.DEFAULT_FONT, FontStyle.PRIMARY, FontSize.BODY));
        detailLabel.setHorizontalAlignment(SwingConstants.CENTER);
        detailLabel.setSize(getPreferredSize().width,
                detailLabel.getFontMetrics(detailLabel.getFont()).getHeight());
        detailLabel.setLocation(0, UiScale.scale(135));
        getContent().add(detailLabel);

        iconLabel = new JLabel(loadIcon());
        iconLabel.setSize(iconLabel.getPreferredSize());
        // Centers horizontally: with a preferred width of 340 and an icon 80 wide, x = (340 - 80)
        // / 2 = 130.
        iconLabel.setLocation((getPreferredSize().width - iconLabel.getWidth()) / 2,
                UiScale.scale(0));
        getContent().add(iconLabel);

        // Created last, once all three labels exist, since it receives this panel; getRefresher
        // returns null until this line runs.
        refresher = new CardRefresher(this);
    }

    @Override
    protected JComponent createCanvas() {
        // No layout manager, so children keep the bounds set on them with setSize and setLocation
        // instead of being rearranged.
        JPanel panel = new JPanel(null);
        panel.setOpaque(false);
        return panel;
    }

    @Override
    protected JComponent createPanel() {
        JPanel panel = new JPanel();
        panel.setOpaque(false);
        return panel;
    }

    @Override
    public Listener getListener() {
        // Returns the CardRefresher created in initLabels; CardPanelBase.attach installs it as the
        // dispatcher's worker.
        return getRefresher();
    }

    // Icons taller than 128 px are shrunk by an integer divisor before scaling.
    private static ImageIcon loadIcon() {
        // If getIcon yields null, getIconWidth throws and the catch below returns null, so the
        // JLabel shows no image; a failure after assignment returns the icon unscaled.
        ImageIcon icon = null;
        try {
            icon = Launcher.getInstance().getResources().getImages()
                    .getIcon(Scrambler.unscramble(HttpRequest.unscrambleThird(HttpRequest.unscrambleSecond(
                            LayoutBuilder.decodeLabel("")))));
            int width = icon.getIconWidth();
            int height = icon.getIconHeight();
            if (height > 128) {
                // Example: a 240 by 300 icon gives div = 300 / 128 + 1 = 3, so it becomes 80 by
                // 100; a height of exactly 128 is left as is.
                int div = height / 128 + 1;
                width /= div;
                height /= div;
            }
            icon.setImage(icon.getImage().getScaledInstance(
                    UiScale.scale(width), UiScale.scale(height),
                    Image.SCALE_DEFAULT));
        } catch (Exception e) {
            // Logged rather than rethrown, so the card is still built without its icon.
            Launcher.getLogger().warn(Messages.get(
                    CharXor.xor(TextHolder.decodeSecond(StringMask.unmask(""))))
                    , e);
        }
        return icon;
    }

}
