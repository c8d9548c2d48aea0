/*
 * RecyclerView adapter showing each Country as a row with a display name and flag image; each
 * bound row gets a CountryClickListener holding this adapter and the row position, which reads the
 * public countries and listener fields when tapped.
 */
package app.serverlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;
import com.x.vpn.free.proxy.unblock.vpnmaster.adapter.ServerListActivity;

import app.util.AppUtils;

import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.CountryViewHolder> {

    public Activity activity;
    public List<Country> countries;
    public OnCountrySelectedListener listener;

    public CountryListAdapter(Activity activity, List<Country> countries, ServerListActivity listener) {
        this.activity = activity;
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return countries != null ? countries.size() : 0;
    }

    @Override
    public CountryListAdapter.CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still applies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_list_item, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryListAdapter.CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        String code = countries.get(position).getCountry();
        // A null country code gives the fixed "Select fastest server" label; otherwise the code
        // becomes a localized name, so "de" shows as Germany in an English locale.
        if (country.getCountry() != null)
            holder.nameView.setText(AppUtils.getCountryName(code));
        else
            holder.nameView.setText("Select fastest server");
        AppUtils.loadFlag(activity, code,holder.flagView);

        holder.itemView.setOnClickListener(new CountryClickListener(this, position));
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView flagView;

        public CountryViewHolder(View itemView) {
            super(itemView);

            flagView = itemView.findViewById(R.id.imgFlag);
            nameView = itemView.findViewById(R.id.txtCountryName);
        }
    }

    /**
     * Has no methods; CountryClickListener casts the stored listener to ServerListActivity.
     */
    public interface OnCountrySelectedListener {
    }
}
