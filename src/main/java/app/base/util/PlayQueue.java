/*
 * A single static list shared across screens and the player. Callers clear and refill it, because
 * the final reference cannot be replaced.
 */
package app.base.util;

import app.base.entity.AudioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The list that PlayService plays from; a list screen fills it when an item is tapped.
 */
public class PlayQueue {
    public static final List<AudioItem> items = new ArrayList<>();
}
