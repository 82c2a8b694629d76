/*
 * Maps models to integer view types and resolves a view type back to a model. It prefers the model
 * recorded by setLastModel, so a lookup normally avoids scanning the adapter's models.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public final class ViewTypeResolver {
   /**
    * Shared by every instance, so the class ids stay fixed until clearViewTypeIds empties the map.
    */
   private static final Map<Class, Integer> viewTypeIds = new HashMap<>();
   @Nullable
   BaseModel lastModel;

   public static int getViewType(BaseModel model) {
      int viewType = model.getViewType();
      if (viewType != 0) {
         return viewType;
      } else {
         Class modelClass = model.getClass();
         Map<Class, Integer> ids = viewTypeIds;
         Integer typeId = ids.get(modelClass);
         if (typeId == null) {
            // classes without their own view type get negative ids in order of first use
            typeId = -ids.size() - 1;
            ids.put(modelClass, typeId);
         }

         return typeId;
      }
   }

   public BaseModel getModelForViewType(ModelAdapter adapter, int viewType) {
      BaseModel lastModel = this.lastModel;
      if (lastModel != null && getViewType(lastModel) == viewType) {
         return this.lastModel;
      } else {
         // The mismatch is reported to the adapter before scanning. The first adapter model with
         // the requested type wins, and a FallbackModel is returned only when its own view type is
         // the one requested.
         adapter.reportException(new IllegalStateException("Last model did not match expected view type"));

         for (BaseModel model : adapter.getModels()) {
            if (getViewType(model) == viewType) {
               return model;
            }
         }

         BaseModel item = new FallbackModel();
         if (viewType != item.getViewType()) {
            throw new IllegalStateException(IconHashHelper.concat("Could not find model for view type: ", viewType));
         } else {
            return item;
         }
      }
   }

   public int setLastModel(BaseModel model) {
      this.lastModel = model;
      return getViewType(model);
   }

   @VisibleForTesting
   public void clearViewTypeIds() {
      viewTypeIds.clear();
   }
}
