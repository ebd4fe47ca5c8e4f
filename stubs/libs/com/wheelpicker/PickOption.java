/* Stand-in for the wheelpicker library, which the registry does not serve: how the picker dialog
 * looks (confirm button text and colour; title background, item count and text size are kept). */
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;

/**
 * Builder-made settings for DataPicker.pickDate, which reads only the confirm button's text and
 * colour from them; getPickDefaultOptionBuilder presets the platform's OK text and a 16sp item
 * text size.
 */
public class PickOption {
    final int visibleItemCount;
    final int itemTextSize;
    final int rightTitleColor;
    final int titleBackground;
    final String rightTitleText;

    private PickOption(Builder b) {
        visibleItemCount = b.visibleItemCount;
        itemTextSize = b.itemTextSize;
        rightTitleColor = b.rightTitleColor;
        titleBackground = b.titleBackground;
        rightTitleText = b.rightTitleText;
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder()
                .setRightTitleText(context.getString(android.R.string.ok))
                .setItemTextSize((int) (16 * context.getResources().getDisplayMetrics().scaledDensity));
    }

    public static class Builder {
        private int visibleItemCount = 5;
        private int itemTextSize;
        private int rightTitleColor = Color.BLACK;
        private int titleBackground = Color.WHITE;
        private String rightTitleText;

        public Builder setVisibleItemCount(int count) {
            visibleItemCount = count;
            return this;
        }

        public Builder setItemTextSize(int px) {
            itemTextSize = px;
            return this;
        }

        public Builder setRightTitleColor(int color) {
            rightTitleColor = color;
            return this;
        }

        public Builder setTitleBackground(int color) {
            titleBackground = color;
            return this;
        }

        public Builder setRightTitleText(String text) {
            rightTitleText = text;
            return this;
        }

        public PickOption build() {
            return new PickOption(this);
        }
    }
}
