/*
 * Copies the refresher's current title and detail into its panel's two labels; CardRefresher
 * queues it on the Swing event thread.
 */
package ru.prirora.launcher.info.card;

class CardLabelUpdate implements Runnable {

    CardLabelUpdate(CardRefresher task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.panel.titleLabel.setText(task.getTitle());
        task.panel.detailLabel.setText(task.getDetail());
    }

    final CardRefresher task;
}
