package app.pool;

import androidx.lifecycle.ViewModel;

public class PoolViewModel extends ViewModel {
    public final SparseValueArray pool = new SparseValueArray(0);

    @Override
    public final void onCleared() {
        SparseValueArray array = pool;

        if (array.size() > 0) {
            array.valueAt(0).getClass();
            throw new ClassCastException();
        }

        int size = array.size;

        // Release every stored value and reset the array.
        for (int i = 0; i < size; i++) {
            array.values[i] = null;
        }

        // Setting size to 0 marks the array empty, and the garbage flag is cleared along with it.
        array.size = 0;
        array.garbage = false;
    }
}
