package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import key.connect.car.remote.core.domain.entity.PelteLixEntity;
import sydelia.SydeLiaViewModel;
import sydelia.FireStoreModel;
import sydelia.FireStoreModels; // toFireStoreModel

public final class N_2<T> implements OnCompleteListener<T>
{
    public final int a;
    public final Object b;

    public N_2(Object object, int type)
    {
        a = type;
        b = object;
    }

    /**
     * Method that will be called when the task is complete.
     *
     * @param task The completed task.
     */
    @Override
    public final void onComplete(Task task)
    {
        // Type 0 casts b to o_2.c_2 and forwards the task. Every other type treats b as a
        // SydeLiaViewModel.
        switch (a) {
            default:
                // An unfinished or unsuccessful task is ignored.
                if (task.isSuccessful()) {
                    SydeLiaViewModel viewModel = (SydeLiaViewModel) b;
                    PelteLixEntity car = viewModel.repository.getSelectedCar();

                    // Nothing happens when no car is selected.
                    if (car != null) {
                        String principal = (String) task.getResult();
                        FireStoreModel model = FireStoreModels.toFireStoreModel(car, viewModel.environment, principal.toString());

                        // The model is applied only when the repository has no pending job.
                        // Otherwise the result is dropped.
                        if (viewModel.repository.pendingJob == null) {
                            SydeLiaViewModel.Companion.saveVehicle(viewModel, model);
                        }

                    }
                }
                break;
        }
    }
}
