/*
 * Builds the main window. A header bar holds minimize and close, and a grid of buttons each opens
 * a form in a popup or attaches an info card. The Overlays object keeps one fade level per
 * StatusView layer. The content panel paints the base fill under its children and the shade and
 * focus border over them, all from those levels. Focus changes and the end of construction call
 * dismiss, which starts the overlays' frame timer.
 */
package ru.prirora.launcher.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.display.UiScale;
import ru.prirora.launcher.info.card.CardPanel;
import ru.prirora.launcher.info.card.CardPanelBase;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.ConfigItem;
import ru.prirora.launcher.task.Dispatcher;
import ru.prirora.launcher.task.display.StatusView.Layer;
import ru.prirora.launcher.ui.action.WindowActions;
import ru.prirora.launcher.ui.bar.HeaderPanel;
import ru.prirora.launcher.ui.form.TextFieldForm;
import ru.prirora.launcher.ui.form.list.FolderPicker;
import ru.prirora.launcher.ui.form.list.ItemLoader;
import ru.prirora.launcher.ui.form.list.ItemSelectionForm;
import ru.prirora.launcher.ui.form.list.NumberField;
import ru.prirora.launcher.ui.form.list.SourceForm;
import ru.prirora.launcher.view.swing.FrameTimer;

/**
 * The main window: a title bar with minimize and close, and a button for each dialog.
 */
public class LauncherFrame extends TranslucentFrame implements WindowPlacer {

    private final Launcher launcher;
    private final Overlays overlays;

    public LauncherFrame(Launcher launcher, File file) {
        this.launcher = launcher;
        launcher.setFrame(this);
        setTitle("Launcher");
        // With DO_NOTHING_ON_CLOSE the window does not close by itself; closing is left to the
        // ExitOnCloseListener added next.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new ExitOnCloseListener(this, launcher, file));

        // The paint methods read overlays when they run, not here, so the field must be assigned
        // before the panel is first painted.
        JPanel view = new JPanel(new BorderLayout()) {
            @Override
            protected void paintComponent(Graphics g) {
                // Alpha is the BASE level scaled to 0..255: the hidden level 0.6 gives
                // round(153.0) = 153, and the visible level 1 gives 255.
                g.setColor(new Color(40, 40, 48, Math.round(255 * overlays.getLevel(Layer.BASE))));
                g.fillRect(0, 0, getWidth(), getHeight());
            }

            @Override
            protected void paintChildren(Graphics g) {
                // Children paint first, so the shade darkens them and the focus border lands on
                // top of everything.
                super.paintChildren(g);
                // At the hidden SHADE level 0.5 the alpha is round(127.5) = 128, a half-dark veil;
                // at the visible level 0 the veil is gone.
                g.setColor(new Color(0, 0, 0, Math.round(255 * overlays.getLevel(Layer.SHADE))));
                g.fillRect(0, 0, getWidth(), getHeight());
                ((Graphics2D) g).setStroke(new BasicStroke(2));
                g.setColor(new Color(120, 160, 255, Math.round(255 * overlays.getLevel(Layer.FOCUS))));
                g.drawRect(1, 1, getWidth() - 2, getHeight() - 2);
            }
        };
        view.setOpaque(false);
        // Overlays takes the panel, so it can only be made once the panel exists.
        overlays = new Overlays(view);
        setContentPane(view);

        HeaderPanel header = new HeaderPanel();
        header.getLabel().setText(getTitle());
        header.getLabel().setForeground(Color.WHITE);
        header.setPreferredSize(UiScale.scaleDimension(new Dimension(420, 36)));
        header.getButtons().addButton(button("_", WindowActions.minimizeAction))
                .addButton(button("X", WindowActions.closeAction));
        view.add(header, BorderLayout.NORTH);

        // Rows 0 means as many rows as needed in two columns, so the seven buttons fill four rows,
        // the last holding one.
        JPanel body = new JPanel(new GridLayout(0, 2, UiScale.scale(8), UiScale.scale(8)));
        body.setOpaque(false);
        body.setBorder(new EmptyBorder(UiScale.scaleInsets(new Insets(12, 12, 12, 12))));
        // A click anywhere on the card fires the close action with the card as its source; the
        // Dispatcher given here has no listener.
        body.add(button("Info card", e -> {
            CardPanel card = new CardPanel();
            card.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent event) {
                    WindowActions.closeAction.actionPerformed(new ActionEvent(card, ActionEvent.ACTION_PERFORMED, null));
                }
            });
            CardPanelBase.attach(null, card, new Dispatcher(null));
        }));
        body.add(button("Text field", e -> open("Text field", new TextFieldForm())));
        // Each click reads the items file again; an IOException surfaces as an
        // UncheckedIOException on the event thread.
        body.add(button("Sources", e -> open("Sources", new SourceForm(loadItems()))));
        // Only the first loaded item is used, so an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        body.add(button("Item selection", e -> open("Item selection", new ItemSelectionForm(loadItems().get(0)))));
        body.add(button("Item loader", e -> open("Item loader", new ItemLoader())));
        body.add(button("Folder", e -> open("Folder", new FolderPicker())));
        body.add(button("Number", e -> open("Number", new NumberField())));
        view.add(body, BorderLayout.CENTER);

        // Gaining and losing focus do the same thing: restart the fade so the layers follow the
        // new focus state.
        addWindowFocusListener(new WindowAdapter() {
            @Override
            public void windowGainedFocus(WindowEvent e) {
                overlays.dismiss();
            }

            @Override
            public void windowLostFocus(WindowEvent e) {
                overlays.dismiss();
            }
        });

        // pack sizes the window first, so the centring below uses its real size.
        pack();
        overlays.dismiss();
        // For a 1920×1080 screen and a 440×300 window this gives x = (1920 − 440) / 2 = 740 and y
        // = (1080 − 300) / 2 = 390.
        setBounds(WindowPlacer.centerIn(new Rectangle(0, 0, UiScale.getScreenWidth(), UiScale.getScreenHeight()), getBounds()));
    }

    /**
     * Every button is a StyledButton with white text; a caller that needs another colour sets it
     * afterwards, as open does for its close button.
     */
    private static JButton button(String text, ActionListener action) {
        StyledButton button = new StyledButton(text);
        button.setForeground(Color.WHITE);
        button.addActionListener(action);
        return button;
    }

    private List<BaseItem> loadItems() {
        try {
            // The path comes from the config key items.file and falls back to items.json; a
            // relative path resolves against the working directory.
            return ConfigItem.load(new File(launcher.getConfig().getString("items.file", "items.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Shows the form in a modal popup under a title bar whose button closes it.
    private void open(String title, Container form) {
        HeaderPanel header = new HeaderPanel();
        header.getLabel().setText(title);
        JButton close = button("X", WindowActions.closeAction);
        close.setForeground(Color.DARK_GRAY);
        header.getButtons().addButton(close);
        header.setPreferredSize(UiScale.scaleDimension(new Dimension(300, 32)));
        JPanel content = new JPanel(new BorderLayout());
        content.add(header, BorderLayout.NORTH);
        content.add(form, BorderLayout.CENTER);
        // Showing a modal dialog blocks, so open returns only after the popup has closed.
        PopupDialog.create(this, content).setVisible(true);
    }

    @Override
    public Overlays getOverlay() {
        return overlays;
    }

    /**
     * The window's layers and the levels they fade to: the focus border while the window has the focus,
     * the base and shade while no popup of its own is showing.
     */
    public final class Overlays {
        final JPanel view;
        /**
         * One level per layer, filled for every layer by the constructor, so getLevel finds an
         * entry for any non-null layer.
         */
        private final Map<Layer, Float> levels = new EnumMap<>(Layer.class);
        private final FrameTimer timer = new FrameTimer(16, new AnimationListener(this));

        Overlays(JPanel view) {
            this.view = view;
            // Every layer starts at its hidden level: FOCUS 0, BASE 0.6 and SHADE 0.5.
            for (Layer layer : Layer.values())
                levels.put(layer, layer.hiddenValue());
        }

        /**
         * The focus border applies only while the frame itself has the focus.
         */
        boolean isHighlighted() {
            return isFocused();
        }

        /**
         * Owned windows include hidden ones, so each is checked for visibility; any visible popup
         * opened by open counts.
         */
        boolean isSuppressed() {
            for (Window window : getOwnedWindows())
                if (window.isVisible())
                    return true;
            return false;
        }

        float getLevel(Layer layer) {
            // Unboxes the stored Float; a null layer finds no entry and throws on unboxing.
            return levels.get(layer);
        }

        void setLevel(Layer layer, float level) {
            levels.put(layer, level);
        }

        // Lets the layers fade to what the window's state now asks for.
        public void dismiss() {
            // Only starts the timer; any change in the levels happens on its ticks, not here.
            timer.start();
        }
    }
}
