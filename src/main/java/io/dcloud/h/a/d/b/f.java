package io.dcloud.h.a.d.b;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location and serving cell.
 */
public class f {

    // the last known location of the first enabled provider that has one
    public static JSONObject a(Context context) throws JSONException {
        JSONObject gps = new JSONObject();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                gps.put("lat", location.getLatitude());
                gps.put("lng", location.getLongitude());
                break;
            }
        }
        return gps;
    }

    // lac and cid of the registered cell of the operator with this mnc; empty when unknown or not permitted
    public static Map<String, Object> a(Context context, String mnc) {
        Map<String, Object> cell = new HashMap<>();
        try {
            for (CellInfo info : d.phone(context).getAllCellInfo()) {
                if (info.isRegistered() && info instanceof CellInfoLte) {
                    CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                    if (mnc.equals(id.getMncString())) {
                        cell.put("lac", id.getTac());
                        cell.put("cid", id.getCi());
                    }
                } else if (info.isRegistered() && info instanceof CellInfoGsm) {
                    CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                    if (mnc.equals(id.getMncString())) {
                        cell.put("lac", id.getLac());
                        cell.put("cid", id.getCid());
                    }
                }
            }
        } catch (SecurityException e) {
        }
        return cell;
    }
}
