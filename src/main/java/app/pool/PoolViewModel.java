package app.pool;

import androidx.lifecycle.ViewModel;

import p.n_2;

public class PoolViewModel extends ViewModel {
    public final n_2 pool = new n_2(0);

    @Override
    public final void onCleared() {
        n_2 array = pool;

        if (array.e() > 0) {
            array.f(0).getClass();
            throw new ClassCastException();
        }

        int size = array.g;

        // Release every stored value and reset the array.
        for (int i = 0; i < size; i++) {
            array.f[i] = null;
        }

        // Setting g to 0 marks the array empty, and d is cleared along with it.
        array.g = 0;
        array.d = false;
    }
}
