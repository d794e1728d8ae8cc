// Stand-in for com.chauthai.swipereveallayout (swipe-reveal-layout), which no registry here serves:
// only what the app calls. Keeps each row's open state by key across recycling, and with
// setOpenOnlyOne(true) closes the other rows when one opens; lockSwipe/unlockSwipe stop and allow
// dragging a row.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> opened = new HashSet<>();
    private final Set<String> locked = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.stateListener = null;
        layout.setLockDrag(locked.contains(id));
        if (opened.contains(id)) layout.open(false);
        else layout.close(false);
        layout.stateListener = (l, open) -> {
            if (!open) {
                opened.remove(id);
                return;
            }
            opened.add(id);
            if (openOnlyOne) {
                for (SwipeRevealLayout other : layouts.values()) {
                    if (other != l && other.isOpened()) other.close(true);
                }
            }
        };
    }

    public void lockSwipe(String... ids) {
        setLocked(true, ids);
    }

    public void unlockSwipe(String... ids) {
        setLocked(false, ids);
    }

    private void setLocked(boolean lock, String... ids) {
        for (String id : ids) {
            if (lock) locked.add(id);
            else locked.remove(id);
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(lock);
        }
    }
}
