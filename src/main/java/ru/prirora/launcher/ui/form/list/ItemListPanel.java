/*
 * Builds a scrollable, checkable list for one BaseItem: a disabled header row naming the item,
 * then one row per visible reference of its target. The constructor fills the items list before
 * buildList runs, because the JList is built from an array snapshot of it. The ListItem objects
 * are shared, so toggles made by clicking are seen through getItems. The panel and its custom
 * vertical scroll bar draw cached images as nine-patch backgrounds. The bar takes its step sizes
 * from the list's Scrollable methods until a value is set explicitly.
 */
package ru.prirora.launcher.ui.form.list;

import app.common.format.Masker;
import app.common.format.TextFormat;
import app.keys.KeyDecoder;
import app.keys.KeyMapper;
import app.strings.codec.Codec;
import app.strings.text.Substituter;
import app.transform.Permuter;
import app.transform.Translator;
import app.transform.chain.Inverter;
import app.transform.chain.Linker;
import app.transform.chain.Rotator;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.Scrollable;
import javax.swing.border.EmptyBorder;

import ru.prirora.launcher.display.UiScale;
import ru.prirora.launcher.io.HttpRequest;
import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.io.StringCache;
import ru.prirora.launcher.io.text.Messages;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.content.ItemRef;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.ui.graphics.effect.Effects;
import ru.prirora.launcher.image.effect.NinePatchEffect;
import ru.prirora.launcher.image.effect.ResizeEffect;
import ru.prirora.launcher.ui.BoundPanel;
import ru.prirora.launcher.ui.widget.StyledScrollBar;

class ItemListPanel extends BoundPanel {

  /**
   * Rows in display order; the same ListItem instances back the JList, so check states toggled by
   * clicks are read back from here.
   */
  private final List<ListItem> items = new ArrayList<ListItem>();

  public ItemListPanel(BaseItem item) {
    super();
    setLayout(new BorderLayout());
    setBorder(new EmptyBorder(UiScale.scaleInsets(new Insets(5, 0, 5, 0))));
    // The panel background is a cached image resized to a scaled 100x100 and bound to this panel
    // as a nine-patch with scaled 5-pixel insets.
    getBinding().setSource(BufferedIcon.fromCache(Listener.decode(KeyDecoder.decode(Permuter.permute(TextFormat.apply(""))))))
        .addEffect(new ResizeEffect().setSize(UiScale.scaleDimension(new Dimension(100, 100))))
        .addEffect(new NinePatchEffect().setInsets(UiScale.scaleInsets(new Insets(5, 5, 5, 5))).bindToComponent(this));
    // Order matters: addItem must fill items before buildList copies them into the JList.
    addItem(item);
    buildList();
  }

  /**
   * Returns the live list, not a copy; ApplyChangesListener reads the check states from it.
   */
  public List<ListItem> getItems() {
    return items;
  }

  private void buildList() {
    // The JList receives an array snapshot, so rows added to items afterwards would not appear.
    JList list = new JList(items.toArray(new ListItem[items.size()]));
    list.setOpaque(false);
    // Five rows of scaled 26-pixel height are visible before scrolling starts.
    list.setVisibleRowCount(5);
    list.setFixedCellHeight(UiScale.scale(26));
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The renderer keeps this list and the hover index that RowHoverListener reads and updates.
    list.setCellRenderer(new RowHoverRenderer(this, list));
    list.addMouseListener(new MouseAdapter() {
    });
    // A vertical bar appears only when rows overflow, and there is never a horizontal bar, so long
    // names are not scrolled sideways.
    JScrollPane scrollPane = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // The viewport and pane are made transparent and the pane border is removed, so the panel's
    // nine-patch background shows through.
    scrollPane.getViewport().setOpaque(false);
    scrollPane.setBorder(null);
    scrollPane.setOpaque(false);
    // The anonymous subclass is created, and in the same expression the bar image under one
    // resolved key gets a cached source resized to a scaled 90x100. The lines that follow add
    // nine-patch effects to the thumb and track images.
    StyledScrollBar bar;
    (bar = new StyledScrollBar(JScrollBar.VERTICAL) {

      // These flags become true once the matching setter has been called; until then the
      // increments come from the viewed list.
      private boolean unitSet;
      private boolean blockSet;

      private JViewport viewport() {
        return scrollPane.getViewport();
      }

      // Records that an explicit unit increment now exists, clears a client property under a
      // resolved key, and then stores the value.
      @Override
      public void setUnitIncrement(int adjust) {
        String key = KeyMapper.map(Codec.decode(Masker.unmask("")));
        unitSet = true;
        putClientProperty(Linker.link(key), null);
        super.setUnitIncrement(adjust);
      }

      @Override
      public int getUnitIncrement(int adjust) {
        // Until an explicit value is set, a Scrollable view, here the JList, supplies its own unit
        // step for the visible rectangle and direction.
        JViewport vp = viewport();
        if (!unitSet && vp != null && vp.getView() instanceof Scrollable)
          return ((Scrollable) vp.getView()).getScrollableUnitIncrement(vp.getViewRect(), getOrientation(), adjust);
        return super.getUnitIncrement(adjust);
      }

      @Override
      public void setBlockIncrement(int adjust) {
        String key = Codec.unpack(HttpRequest.unscrambleSecond(Translator.translate("")));
        blockSet = true;
        putClientProperty(Effects.resolveKey(key), null);
        super.setBlockIncrement(adjust);
      }

      @Override
      public int getBlockIncrement(int adjust) {
        // Without an explicit value, a Scrollable view decides the block step; any other view
        // scrolls by one full viewport extent, using height for a vertical bar and width
        // otherwise.
        JViewport vp = viewport();
        if (!blockSet && vp != null) {
          if (vp.getView() instanceof Scrollable)
            return ((Scrollable) vp.getView()).getScrollableBlockIncrement(vp.getViewRect(), getOrientation(), adjust);
          if (getOrientation() == VERTICAL)
            return vp.getExtentSize().height;
          return vp.getExtentSize().width;
        }
        return super.getBlockIncrement(adjust);
      }

    }).getImages().get(Listener.decode(Inverter.invert(Rotator.rotate(Messages.resolve("")))))
        .setSource(Effects.apply(BufferedIcon.fromCache(Substituter.substitute(KeyDecoder.decode(Permuter.permute(TextFormat.apply(""))))),
            new ResizeEffect().setSize(UiScale.scaleDimension(new Dimension(90, 100)))));
    // The thumb image gets a nine-patch with scaled insets of 2 vertically and 4 horizontally,
    // bound to the thumb; the next statement does the same for the track.
    bar.getImages().get(Listener.decode(Inverter.invert(Rotator.rotate(Messages.resolve("")))))
        .addEffect(new NinePatchEffect().setInsets(UiScale.scaleInsets(new Insets(2, 4, 2, 4))).bindToComponent(bar.getThumb()));
    bar.getImages().get(Substituter.substitute(KeyDecoder.decode(Permuter.permute(TextFormat.apply("")))))
        .addEffect(new NinePatchEffect().setInsets(UiScale.scaleInsets(new Insets(2, 4, 2, 4))).bindToComponent(bar.getTrack()));
    // A scaled 15x15 preferred size sets the thickness of the vertical bar.
    bar.setPreferredSize(UiScale.scaleDimension(new Dimension(15, 15)));
    scrollPane.setVerticalScrollBar(bar);
    // This sets blockSet, so from here on getBlockIncrement returns the superclass value rather
    // than asking the list.
    bar.setBlockIncrement(1);
    add(scrollPane);
  }

  private void addItem(BaseItem item) {
    // The header is a cached template with a placeholder replaced by the item's title. It starts
    // checked and is disabled, so clicks cannot toggle it, and since it has no source
    // ApplyChangesListener skips it.
    ListItem header = ListItem.create(StringCache.get(Listener.decode(Inverter.invert(Rotator.rotate(Messages.resolve("")))))
        .replaceAll(Substituter.substitute(KeyDecoder.decode(Permuter.permute(TextFormat.apply("")))), item.getSettings().getTitle()),
        true);
    header.setEnabled(false);
    items.add(header);
    item.getTarget().visitRefs(new Listener<ItemRef>() {
      @Override
      public void handle(ItemRef ref) {
        ListItem listItem;
        // Hidden references are left out, and so are those for which fromSource returns null
        // because the node is in the HIDDEN phase.
        if (!ref.isHidden() && (listItem = ListItem.fromSource(ref)) != null)
          items.add(listItem);
      }
    });
  }

}
