/*
 * Runs one model build pass on a ModelBuildController. It records the building thread, clears
 * pending and auto models, builds into a fresh SelectionTreeLayout sized by the expected count,
 * and then post-processes the result and hands it to the adapter. It writes the controller's
 * fields directly, so the controller and this runnable share the build state.
 */
package com.galdalor.android.identity;

public final class BuildModelsRunnable implements Runnable {

    final ModelBuildController controller;

    public BuildModelsRunnable(ModelBuildController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ModelBuildController controller = this.controller;
        // Set first and cleared at the end on both the success path and the failure path.
        controller.threadBuildingModels = Thread.currentThread();
        controller.cancelPendingModelBuild();
        controller.helper.resetAutoModels();
        controller.modelsBeingBuilt = new SelectionTreeLayout(controller.getExpectedModelCount());
        controller.timer.start("Models built");
        try {
            controller.buildModels();
        } catch (Throwable e) {
            // Reset the build state before passing the failure on.
            controller.timer.stop();
            controller.modelsBeingBuilt = null;
            controller.hasBuiltModelsEver = true;
            controller.threadBuildingModels = null;
            controller.stagedModel = null;
            throw e;
        }
        // The staged model, interceptors and duplicate filtering all run before resetLayout and
        // setModels, so the adapter receives the finished list.
        controller.addCurrentlyStagedModelIfExists();
        controller.timer.stop();
        controller.runInterceptors();
        controller.filterDuplicates(controller.modelsBeingBuilt);
        controller.modelsBeingBuilt.resetLayout();
        controller.timer.start("Models diffed");
        controller.adapter.setModels(controller.modelsBeingBuilt);
        controller.timer.stop();
        // Cleared only after the adapter holds the models.
        controller.modelsBeingBuilt = null;
        controller.hasBuiltModelsEver = true;
        controller.threadBuildingModels = null;
    }
}
