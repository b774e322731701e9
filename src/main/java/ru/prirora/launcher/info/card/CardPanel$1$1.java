package ru.prirora.launcher.info.card;

class CardPanel$1$1 implements Runnable {

    CardPanel$1$1(CardPanel$1 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.panel.titleLabel.setText(task.getTitle());
        task.panel.detailLabel.setText(task.getDetail());
    }

    final CardPanel$1 task;
}
