package ru.prirora.launcher.ui.form.list;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ru.prirora.launcher.display.UiScale;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.ui.TransitionPanel;

/**
 * One page for each item; Next goes through them and, on the last, collects the selection, as Reset does.
 */
public class SourceForm extends JPanel {

  private final List<BaseItem> items;

  public SourceForm(List<BaseItem> items) {
    super(new BorderLayout());
    this.items = items;
    Component[] pages = new Component[items.size()];
    for (int i = 0; i < pages.length; i++)
      pages[i] = new JLabel(items.get(i).getSettings().getTitle(), JLabel.CENTER);
    TransitionPanel panel = new TransitionPanel(pages);
    panel.setPreferredSize(UiScale.scaleDimension(new Dimension(300, 120)));
    if (pages.length > 0)
      panel.show(0);
    add(panel, BorderLayout.CENTER);
    JPanel buttons = new JPanel();
    JButton reset = new JButton("Reset");
    reset.addActionListener(new ResetListener(this));
    buttons.add(reset);
    JButton next = new JButton("Next");
    next.addActionListener(new PageAdvanceListener(this, panel));
    buttons.add(next);
    add(buttons, BorderLayout.SOUTH);
  }

  // Deselects what conditions keep out of each item and rebinds it; true when something was deselected.
  public boolean collectSelection() {
    SelectionCollector collector = new SelectionCollector(this);
    SourceRefreshListener refresher = new SourceRefreshListener(this);
    for (BaseItem item : items) {
      collector.handle(item);
      refresher.handle(item);
    }
    return (Boolean) collector.getResult();
  }
}
