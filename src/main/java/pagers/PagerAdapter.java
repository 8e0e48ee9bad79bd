/*
 * Base class for supplying pages to a ViewPager: subclasses report the count, create and destroy
 * page objects, and match views to them. Change notices go to two places: a single observer set by
 * the pager under the adapter's lock, and a DataSetObservable for any other registered observers.
 */
package pagers;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {
    public DataSetObserver observer;
    public final DataSetObservable observable;

    public PagerAdapter() {
        observable = new DataSetObservable();
    }

    public abstract int getCount();
    public abstract Object instantiateItem(ViewPager viewPager, int page);

    public abstract void destroyItem(ViewPager viewPager, int page, Object object);

    public void startUpdateForPager(ViewPager viewPager) {

    }
    public void startUpdate() {

    }
    public abstract boolean isViewFromObject(View view, Object object);

    public void finishUpdate(Object object){

    }

    /**
     * The default is -1 for every object; subclasses override this to report a changed position.
     */
    public int getItemPosition(Object object){
        return -1;
    }

    public CharSequence getPageTitle(int position){
        return null;
    }

    /**
     * The pager observer is read and called inside the same lock that setViewPagerObserver takes,
     * so it cannot be swapped in the middle of a call. The observable is notified afterwards,
     * outside the lock.
     */
    public final void notifyDataSetChanged(){
        synchronized (this){
            DataSetObserver obj = observer;
            if(obj != null){
                obj.onChanged();
            }
        }
        observable.notifyChanged();
    }

    /**
     * The default saves nothing, and restoreState below ignores its input to match.
     */
    public Parcelable saveState(){
        return null;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader){

    }

    /**
     * Passing null detaches the pager, after which notifyDataSetChanged notifies only the
     * observable.
     */
    public final void setViewPagerObserver(DataSetObserver observer){
        synchronized (this){
            this.observer = observer;
        }
    }

}
