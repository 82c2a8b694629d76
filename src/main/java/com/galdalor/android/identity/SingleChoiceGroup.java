/*
 * Tracks which checkable buttons are checked, keyed by view id, with an optional single-selection
 * mode and a required flag. Buttons join through addButton, which installs a ChangeHandler.
 * checkById, uncheckById and clearSelection change checkedIds and notify the listener with a copy
 * of the set only when their change took effect. The required flag stops uncheckById from removing
 * the last checked button.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SingleChoiceGroup
{
  /**
   * One entry per id; adding a second button with the same id replaces the earlier entry.
   */
  private final Map<Integer, CheckableWithId> buttonsById = new HashMap<>();
  /**
   * The ids currently checked; selectButton and deselectButton keep this set and each button's
   * checked state in step.
   */
  private final Set<Integer> checkedIds = new HashSet<>();
  private OnCheckedChangeListener listener;
  private boolean required;
  private boolean singleSelection;
  
  /**
   * These static accessors open the private members and the required flag to code outside the
   * class.
   */
  public static boolean accessSelectButton(SingleChoiceGroup group, CheckableWithId button)
  {
    return group.selectButton(button);
  }
  
  public static boolean accessRequired(SingleChoiceGroup group)
  {
    return group.required;
  }
  
  public static boolean accessDeselectButton(SingleChoiceGroup group, CheckableWithId button, boolean keepLastChecked)
  {
    return group.deselectButton(button, keepLastChecked);
  }
  
  public static void accessNotifyListener(SingleChoiceGroup group)
  {
    group.notifyListener();
  }
  
  /**
   * Returns true only when the id was actually removed. With keepLastChecked and just this id
   * checked, for example checked {5} while unchecking 5, button 5 is set checked again, the set
   * stays {5} and the result is false.
   */
  private boolean deselectButton(@NonNull CheckableWithId button, boolean keepLastChecked)
  {
    int i = button.getId();
    if (!checkedIds.contains(Integer.valueOf(i))) {
      return false;
    }
    if ((keepLastChecked) && (checkedIds.size() == 1) && (checkedIds.contains(Integer.valueOf(i))))
    {
      button.setChecked(true);
      return false;
    }
    boolean removed = checkedIds.remove(Integer.valueOf(i));
    // setChecked is called only when the button's state differs from the one wanted.
    if (button.isChecked()) {
      button.setChecked(false);
    }
    return removed;
  }
  
  private boolean selectButton(@NonNull CheckableWithId button)
  {
    int i = button.getId();
    if (checkedIds.contains(Integer.valueOf(i))) {
      return false;
    }
    // getCheckedId is -1 outside single-selection mode, so no earlier button is deselected and
    // several ids can build up. In single mode, with {3} checked, selecting 7 deselects button 3
    // and leaves {7}.
    CheckableWithId previous = buttonsById.get(Integer.valueOf(getCheckedId()));
    if (previous != null) {
      deselectButton(previous, false);
    }
    boolean bool = checkedIds.add(Integer.valueOf(i));
    if (!button.isChecked()) {
      button.setChecked(true);
    }
    return bool;
  }
  
  private void notifyListener()
  {
    OnCheckedChangeListener currentListener = listener;
    if (currentListener != null) {
      currentListener.onCheckedChanged(getCheckedIds());
    }
  }
  
  public void addButton(CheckableWithId button)
  {
    buttonsById.put(Integer.valueOf(button.getId()), button);
    if (button.isChecked()) {
      selectButton(button);
    }
    // The handler is installed after the initial selection, so a button that arrives already
    // checked is recorded without notifying the listener.
    button.setInternalOnCheckedChangeListener(new ChangeHandler(this));
  }
  
  public void checkById(@IdRes int id)
  {
    CheckableWithId button = buttonsById.get(Integer.valueOf(id));
    if (button == null) {
      return;
    }
    boolean bool = selectButton(button);
    if (bool) {
      notifyListener();
    }
  }
  
  public void clearSelection()
  {
    boolean bool = false;
    if (!checkedIds.isEmpty()) {
      bool = true;
    }
    // Every registered button goes through deselectButton without keepLastChecked, so the required
    // flag does not stop this clear.
    Iterator<CheckableWithId> iterator = buttonsById.values().iterator();
    while (iterator.hasNext()) {
      deselectButton(iterator.next(), false);
    }
    if (bool) {
      notifyListener();
    }
  }
  
  @NonNull
  public Set<Integer> getCheckedIds()
  {
    // Callers get a copy, so changing the returned set never alters the group's state.
    return new HashSet<>(checkedIds);
  }
  
  /**
   * Orders the checked ids by the child positions in parent and skips children that are not
   * CheckableWithId. With children ids [4, 9, 2] and checked {2, 4}, the result is [4, 2]; a
   * checked id that is not among the children is left out.
   */
  @NonNull
  public List<Integer> getCheckedIdsIn(@NonNull ViewGroup parent)
  {
    Set<Integer> checked = getCheckedIds();
    ArrayList<Integer> result = new ArrayList<>();
    int i = 0;
    for (;;)
    {
      if (i < parent.getChildCount())
      {
        View child = parent.getChildAt(i);
        if ((child instanceof CheckableWithId)) {
          if (checked.contains(Integer.valueOf(child.getId()))) {
            result.add(Integer.valueOf(child.getId()));
          }
        }
      }
      else
      {
        return result;
      }
      i += 1;
    }
  }
  
  @IdRes
  public int getCheckedId()
  {
    // Returns -1 when single selection is off or nothing is checked; otherwise it returns the one
    // id in the set.
    if ((singleSelection) && (!checkedIds.isEmpty())) {
      return ((Integer)checkedIds.iterator().next()).intValue();
    }
    return -1;
  }
  
  public boolean isRequired()
  {
    return required;
  }
  
  public boolean isSingleSelection()
  {
    return singleSelection;
  }
  
  /**
   * Unlinks the listener first and does not notify, even if the removed button was checked.
   */
  public void removeButton(CheckableWithId button)
  {
    button.setInternalOnCheckedChangeListener(null);
    buttonsById.remove(Integer.valueOf(button.getId()));
    checkedIds.remove(Integer.valueOf(button.getId()));
  }
  
  public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener)
  {
    this.listener = listener;
  }
  
  public void setRequired(boolean required)
  {
    this.required = required;
  }
  
  public void setSingleSelection(boolean singleSelection)
  {
    // Switching mode clears every selection and notifies only if something was checked; setting
    // the same value does nothing.
    if (this.singleSelection != singleSelection)
    {
      this.singleSelection = singleSelection;
      clearSelection();
    }
  }
  
  public void uncheckById(@IdRes int id)
  {
    CheckableWithId button = buttonsById.get(Integer.valueOf(id));
    if (button == null) {
      return;
    }
    // Passing required as keepLastChecked is what stops the final checked button from being
    // unchecked.
    boolean bool = deselectButton(button, required);
    if (bool) {
      notifyListener();
    }
  }
  
  public static abstract interface OnCheckedChangeListener
  {
    public abstract void onCheckedChanged(@NonNull Set<Integer> checkedIds);
  }
}
