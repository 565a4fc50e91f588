/*
 * Timer task that plays out a fling on a LocalWheelView. Each run shifts totalScrollY by a step
 * taken from the current velocity, moves the velocity 20 closer to zero, and sends message 1000 to
 * the wheel's handler. Once the speed is 20 or less, it calls cancelFuture and sends message 2000
 * instead. On a non-looping wheel, reaching either end clamps the scroll position and sets a small
 * reverse velocity so the wheel bounces back.
 */
package com.garbeza.aqi.view.pickerview;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    float currentVelocity;
    final float velocityY;
    final LocalWheelView loopView;

    InertiaTimerTask(LocalWheelView loopview, float velocityY) {
        super();
        this.loopView = loopview;
        this.velocityY = velocityY;
        // Integer.MAX_VALUE marks that run has not yet picked a starting velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    public final void run() {
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(this.velocityY) > 2000.0F) {
                if (this.velocityY > 0.0F) {
                    this.currentVelocity = 2000.0F;
                } else {
                    this.currentVelocity = -2000.0F;
                }
            } else {
                this.currentVelocity = this.velocityY;
            }
        }
        // Any speed of 20 or less ends the fling.
        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(2000);
        } else {
            // At a velocity of 2000 the step is 20 pixels per run. It is subtracted, so a positive
            // velocity lowers totalScrollY.
            int i = (int) (10.0F * this.currentVelocity / 1000.0F);
            LocalWheelView tempLocalWheelView = this.loopView;
            tempLocalWheelView.totalScrollY = tempLocalWheelView.totalScrollY - i;
            if (!this.loopView.isLoop) {
                float itemHeight = this.loopView.itemHeight;
                // The limits are measured from initPosition. With initPosition 2, itemHeight 50
                // and 10 items, top is -100 and bottom is 350.
                float top = -this.loopView.initPosition * itemHeight;
                float bottom = (this.loopView.getItemsCount() - 1 - this.loopView.initPosition) * itemHeight;
                double scrollY = this.loopView.totalScrollY;
                double quarterItemHeight = 0.25D * itemHeight;
                // Within a quarter item of an edge, the limit moves to the position this run
                // started from, so the clamp below returns the wheel to that spot.
                if (scrollY - quarterItemHeight < top) {
                    top = this.loopView.totalScrollY + i;
                } else if (this.loopView.totalScrollY + quarterItemHeight > bottom) {
                    bottom = this.loopView.totalScrollY + i;
                }

                if (this.loopView.totalScrollY <= top) {
                    // A bounce velocity of 40 drops to 20 at the end of this run, so the next run
                    // stops the fling.
                    this.currentVelocity = 40.0F;
                    this.loopView.totalScrollY = (int) top;
                } else if (this.loopView.totalScrollY >= bottom) {
                    this.loopView.totalScrollY = (int) bottom;
                    this.currentVelocity = -40.0F;
                }
            }

            // The speed falls by 20 per run. Starting from the 2000 cap, it reaches 20 after 99
            // runs, and the 100th run stops.
            if (this.currentVelocity < 0.0F) {
                this.currentVelocity += 20.0F;
            } else {
                this.currentVelocity -= 20.0F;
            }

            this.loopView.handler.sendEmptyMessage(1000);
        }
    }
}
