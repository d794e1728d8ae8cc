/*
 * Lets the user set a location for sign-up in one of two ways: typing a zip code, which is
 * validated, stored on the shared SignUpViewModel user and geocoded, or taking device location
 * updates delivered through a LocationUpdateHelper. Both paths end in showLocation, which marks
 * the point on a Google map once getMapAsync has delivered it. Device fixes are stored in
 * SessionPrefs and, when the zip field is empty, reverse-geocoded on a background thread to fill
 * it. Permission and settings results are routed back to the helper, which either starts updates
 * or handles the denial.
 */
package app.registration

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding2.FragmentLocationBinding
import android.location.LocationListener
import app.util.AppUtils2
import app.util.LocationUpdateHelper
import app.util.SessionPrefs
import app.viewmodel.SignUpViewModel
import com.app.globalfitanywhere.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import java.util.regex.Pattern

class LocationFragment : BaseFragment(), OnMapReadyCallback,
    LocationListener {
    private lateinit var mBinding: FragmentLocationBinding
    private lateinit var registrationVM: SignUpViewModel
    /**
     * Stays null until onMapReady, so locations that arrive earlier are not drawn.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the single marker currently shown, so that showLocation can remove it before adding
     * the next one.
     */
    private var marker: Marker? = null
    private lateinit var locationUpdateUtils: LocationUpdateHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_location)
    }

    override fun initialize() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady on this fragment.
        mapFragment.getMapAsync(this)
        mBinding = getBinding() as FragmentLocationBinding
        baseViewModel =
            ViewModelProvider(requireActivity()).get(
                SignUpViewModel::class.java
            )
        registrationVM = baseViewModel as SignUpViewModel
    }

    override fun setupViews() {
        // Created here, so onResume and the result callbacks assume setupViews has already
        // run.
        locationUpdateUtils = LocationUpdateHelper(requireContext(), this)
        mBinding.iconView.setOnClickListener { view: View? -> submitZipCode() }
        // Only the search action submits and is consumed by returning true; any other action
        // returns false and is left to the default handling.
        mBinding.postalCode.setOnEditorActionListener { view: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                submitZipCode()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun submitZipCode() {
        // validateZipCode also saves the trimmed code to the user before geocoding starts.
        if (validateZipCode()) {
            AppUtils2.hideKeyboard(requireActivity())
            val latLng = registrationVM.geocodeZipCode(
                requireContext(),
                mBinding.postalCode.text?.trim().toString()
            )
            if (latLng != null) {
                showLocation(latLng.latitude, latLng.longitude)
            }
            // Loading is cleared whether or not geocoding returned a point; a null result leaves
            // the map as it was.
            registrationVM.setLoading(false)
        }
    }

    override fun onLocationChanged(location: Location) {
        AppUtils2.logMessage("Location " + location.latitude + " " + location.longitude)
        // Saved before fillZipCodeFromLocation runs, because that method reads these values back
        // from SessionPrefs rather than taking the location as an argument.
        SessionPrefs.saveString("latitude", location.latitude.toString())
        SessionPrefs.saveString("longitude", location.longitude.toString())
        // Only an empty field is filled, so a code the user typed is not replaced by each new fix.
        if (mBinding.postalCode.text == null || mBinding.postalCode.text!!.length == 0) {
            fillZipCodeFromLocation()
        }
        showLocation(location.latitude, location.longitude)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request codes 2 and 3 come back from the location helper's dialogs
        if (requestCode == 2) {
            locationUpdateUtils.startLocationUpdates()
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                locationUpdateUtils.startLocationUpdates()
            } else {
                locationUpdateUtils.onSettingsDenied()
            }
        }
    }

    private fun showLocation(lat: Double, longi: Double) {
        val location = LatLng(lat, longi)
        if (googleMap != null) {
            // The old marker is removed first so repeated fixes leave a single pin, and zoom level
            // 16 centres closely on the point.
            if (marker != null) marker!!.remove()
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
            marker = googleMap!!.addMarker(
                MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
            )
        }
    }

    private fun fillZipCodeFromLocation() {
        // The application context and the view are captured on the calling thread, so the worker
        // never calls requireContext or touches the binding itself.
        val context = requireContext().applicationContext
        val zipView = mBinding.postalCode
        // Geocoder lookups block, so the lookup runs on a plain thread and results are posted back
        // to the view's UI thread.
        Thread {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                // Asks for at most one address for the saved coordinates.
                val addresses = geocoder.getFromLocation(
                    SessionPrefs.getString("latitude").toDouble(),
                    SessionPrefs.getString("longitude").toDouble(), 1
                )
                if (addresses != null && addresses.isNotEmpty()) {
                    val postalCode = addresses[0].postalCode
                    AppUtils2.logMessage("ZipCode : $postalCode")
                    if (postalCode != null) {
                        zipView.post {
                            // Checked again on the UI thread because the user may have typed a
                            // code while the lookup ran.
                            if (zipView.text.isNullOrEmpty()) {
                                zipView.setText(postalCode)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any failure, including parsing the saved coordinates, is reported with the same
                // connection message, and post makes the toast run on the UI thread.
                zipView.post {
                    AppUtils2.showToast(
                        context,
                        "Oops, the internet is not working. Please check the connection and try again."
                    )
                }
                ex.printStackTrace()
            }
        }.start()
    }

    /**
     * Accepts five digits with an optional hyphen and four more digits: "12345" and "12345-6789"
     * pass, while "1234" or "12345-67" fail with a toast. On success it also saves the code, so
     * every caller gets that side effect.
     */
    fun validateZipCode(): Boolean {
        return if (TextUtils.isEmpty(
                mBinding.postalCode.text.toString().trim()
            )
        ) {
            AppUtils2.showToast(requireContext(), getString(R.string.please_enter_zipcode))
            false
        } else if (!Pattern.matches(
                "^[0-9]{5}(-[0-9]{4})?$",
                mBinding.postalCode.text.toString().trim()
            )
        ) {
            AppUtils2.showToast(requireContext(), getString(R.string.please_enter_valid_zipcode))
            false
        } else {
            saveZipCode()
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty result array counts as not granted, and so does any single denied entry.
            var permissionsGranted = grantResults.isNotEmpty()
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false
                }
            }
            if (permissionsGranted) {
                locationUpdateUtils.startLocationUpdates()
            } else {
                locationUpdateUtils.onPermissionDenied()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Relies on setupViews having created the helper before the fragment resumes.
        locationUpdateUtils.resumeLocationUpdates()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    fun saveZipCode() {
        val user = registrationVM.user
        // Writes the trimmed field into the activity-scoped user shared with the other sign-up
        // steps.
        user.postalCode = mBinding.postalCode.text.toString().trim()
    }
}
