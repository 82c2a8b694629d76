/*
 * Builds a new ConsentStorage on each call. The view model's primary and secondary storages are
 * combined into one KeyValueStorages, which the DatabaseBuilder uses with the view model's logger
 * and serializer. Four migrations, all sharing those storages, are registered in the order shown
 * before build.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScreenPipelineProvider extends LambdaBase implements Function0 {
   final UsercentricsDependencies viewModel;

   public ScreenPipelineProvider(UsercentricsDependencies viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final ConsentStorage invoke() {
      KeyValueStorages storages = new KeyValueStorages((KeyValueStorage) this.viewModel.getPrimaryStorage().getValue(), (KeyValueStorage) this.viewModel.getSecondaryStorage().getValue());
      return new DatabaseBuilder(storages, this.viewModel.getLogger(), this.viewModel.getSerializer(), 0, 8, null)
         .addMigration(new StorageMigration(storages, this.viewModel.getSerializer()))
         .addMigration(new StorageSessionHolder(storages))
         .addMigration(new StorageVersionMigration(storages, this.viewModel.getSerializer(), MigrationDefaults.get()))
         .addMigration(new CacheClearTask(storages))
         .build();
   }
}
