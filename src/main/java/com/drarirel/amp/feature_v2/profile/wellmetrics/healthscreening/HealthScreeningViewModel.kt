/*
 * Drives a health screening screen. It fetches the home kit order status and the provider form
 * status, builds a list of section models from the program's flags, and pushes the results through
 * PublishSubjects that a view subscribes to. It also downloads a PDF form to device storage and
 * offers to share it, and uploads a user-picked file after checking its extension and size.
 * Loading state is emitted as true/false around each request, and failures go to httpError or to
 * popups. PublishSubject does not replay, so observers must subscribe before a load method is
 * called or they miss its emission.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.helper.PdfFileHelper
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.ProgramInfo
import com.drarirel.amp.schema.wellmetrics.HPSFFormStatus
import com.drarirel.amp.schema.wellmetrics.HTKOrderBody
import com.drarirel.amp.schema.wellmetrics.HTKOrderStatus
import com.drarirel.amp.schema.wellmetrics.HealthScreeningVendorSSO
import com.drarirel.amp.uicomponent.popup.ErrorPopup
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.PdfPickerUtils
import com.drarirel.amp.utils.ResourceUtils

import java.io.File
import java.io.InputStream
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class HealthScreeningViewModel {
    /**
     * Each subject emits only to current subscribers; the accessors below hand out these same
     * instances so the view can subscribe to them.
     */
    private val sections = PublishSubject.create<List<HealthScreeningModel>>()
    private val isLoading = PublishSubject.create<Boolean>()
    private val httpError = PublishSubject.create<Throwable>()
    private val vendorData = PublishSubject.create<HealthScreeningVendorSSO>()
    private val htkOrderResponse = PublishSubject.create<String>()

    fun sections(): PublishSubject<List<HealthScreeningModel>> {
        return sections
    }

    fun vendorData(): PublishSubject<HealthScreeningVendorSSO> {
        return vendorData
    }

    fun htkOrderResponse(): PublishSubject<String> {
        return htkOrderResponse
    }

    fun httpError(): PublishSubject<Throwable> {
        return httpError
    }

    fun isLoading(): PublishSubject<Boolean> {
        return isLoading
    }

    /**
     * The DESCRIPTION model always comes first, and its numberOfOptions grows by one for each
     * enabled section. For example, a program with only HTK and HPSF enabled yields [DESCRIPTION,
     * HOME_HEALTH_KIT, HEALTHCARE_PROVIDER], with numberOfOptions raised by 2. The section order
     * is fixed by the order of the checks below.
     */
    private fun updateSections(orderStatus: HTKOrderStatus, formStatus: HPSFFormStatus) {
        val programInfo: ProgramInfo = ProgramManager.getInstance().getProgramInfo()
        val models: MutableList<HealthScreeningModel> = ArrayList()

        val mdl = HealthScreeningModel(HealthScreeningModel.Section.DESCRIPTION)
        models.add(mdl)

        if (programInfo.isHTK()) {
            models.add(HealthScreeningModel(HealthScreeningModel.Section.HOME_HEALTH_KIT, orderStatus))
            mdl.numberOfOptions = mdl.numberOfOptions + 1
        }
        if (programInfo.isScreen()) {
            models.add(HealthScreeningModel(HealthScreeningModel.Section.ONSITE_SCREENING))
            mdl.numberOfOptions = mdl.numberOfOptions + 1
        }
        if (programInfo.isOffsiteScreening()) {
            models.add(HealthScreeningModel(HealthScreeningModel.Section.OFFSITE_LAB))
            mdl.numberOfOptions = mdl.numberOfOptions + 1
        }
        if (programInfo.isHPSF()) {
            models.add(HealthScreeningModel(HealthScreeningModel.Section.HEALTHCARE_PROVIDER, formStatus))
            mdl.numberOfOptions = mdl.numberOfOptions + 1
        }
        sections.onNext(models)
    }

    /**
     * Loads the home kit order status and the provider form status together, then rebuilds the
     * sections from them.
     */
    fun loadOrderStatuses() {
        val service = APIManager.getInstance().getConnectWellService()
        // zip waits for both requests and emits one pair. If either request fails, the whole call
        // goes to onError and no sections are emitted.
        Observable.zip(service.getHTKOrderStatus(), service.getHPSFFormStatus()) { orderStatus, formStatus ->
            Pair(orderStatus, formStatus)
        }
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnUnsubscribe { isLoading.onNext(false) }
                .subscribe(object : NetworkObserver<Pair<HTKOrderStatus, HPSFFormStatus>>() {
                    // Runs on whichever scheduler schedulerTransformer sets for observing, and
                    // rebuilds the full section list from both statuses.
                    override fun onNext(statuses: Pair<HTKOrderStatus, HPSFFormStatus>) {
                        updateSections(statuses.first, statuses.second)
                    }

                    override fun onError(e: Throwable) {
                        httpError.onNext(e)
                    }
                })
    }

    /**
     * The enum's value is what the service receives. The SSO result goes to vendorData for the
     * view to act on, and failures go to httpError.
     */
    fun fetchVendorSSO(screeningType: HealthScreeningModel.ScreeningType) {
        APIManager.getInstance().getConnectWellService().getVendorSSO(screeningType.value)
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnUnsubscribe { isLoading.onNext(false) }
                .subscribe(object : NetworkObserver<HealthScreeningVendorSSO>() {
                    override fun onNext(res: HealthScreeningVendorSSO) {
                        vendorData.onNext(res)
                    }

                    override fun onError(e: Throwable) {
                        httpError.onNext(e)
                    }
                })
    }

    /**
     * Only onNext is overridden, so a failed order goes to NetworkObserver's default handling
     * rather than to httpError. The loading flag is still cleared on unsubscribe.
     */
    fun orderHTK(body: HTKOrderBody) {
        APIManager.getInstance().getConnectWellService().orderHTK(body)
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnUnsubscribe { isLoading.onNext(false) }
                .subscribe(object : NetworkObserver<String>() {
                    override fun onNext(res: String) {
                        htkOrderResponse.onNext(res)
                    }
                })
    }

    /**
     * Loading is set by hand because this chain has no doOnSubscribe. The download and the file
     * write run on a new thread, and only the result is moved to the main thread for the popup.
     * The second name is only the label shown in the success message; the file itself is saved as
     * the first name.
     */
    fun downloadHPSF(context: Context) {
        isLoading.onNext(true)
        APIManager.getInstance().getConnectWellService().downloadHpsf()
                .subscribeOn(Schedulers.newThread())
                .flatMap(saveResponseToFile(context, "HPSF-NoTobaccoGlucoseHPSF.pdf"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handleResult(context, "Download/HPSF-NoTobaccoGlucoseHPSF.pdf"))
    }

    private fun handleResult(context: Context, fileName: String): Observer<File> {
        return object : Observer<File> {
            override fun onNext(file: File) {
                // The success string is expected to contain a format placeholder that receives the
                // label passed in as fileName.
                val msg = String.format(ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_download_success), fileName)
                isLoading.onNext(false)
                // Share the saved PDF once the popup is confirmed
                ErrorPopup.show(context, msg, {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)

                        // The authority must match a FileProvider declared in the manifest as
                        // packageName + ".provider". If it does not, getUriForFile throws, and the
                        // catch below only logs the error.
                        val contentUri = FileProvider.getUriForFile(
                                context, context.packageName + ".provider", file)

                        intent.setDataAndType(contentUri, "application/pdf")
                        // Putting the URI in ClipData as well as in EXTRA_STREAM lets
                        // FLAG_GRANT_READ_URI_PERMISSION reach the app that receives the share.
                        intent.clipData = ClipData.newRawUri("", contentUri)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri)

                        context.startActivity(intent)
                    } catch (e: Exception) {
                        AppLogger.logError(e.message)
                    }
                }, false)
            }

            override fun onCompleted() {
            }

            /**
             * Covers failures from both the download and writeFile. Loading is cleared here as
             * well as in writeFile, so it may be emitted as false twice.
             */
            override fun onError(e: Throwable) {
                val msg = ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_download_failed)
                isLoading.onNext(false)
                ErrorPopup.show(context, msg)
            }
        }
    }

    private fun saveResponseToFile(context: Context, fileName: String): Func1<Response<ResponseBody>, Observable<File>> {
        // Response comes in from Java as a platform type, so the non-null assertion turns a null
        // response into an exception inside flatMap, which then reaches onError.
        return Func1 { response -> writeFile(context, response!!, fileName) }
    }

    private fun writeFile(context: Context, response: Response<ResponseBody>, fileName: String): Observable<File> {
        return Observable.create<File> { subscriber ->
            try {
                val file: File
                // Below Android Q (API 29) the PDF is written straight into the public Downloads
                // folder. From Q onward it goes through MediaStore with an explicit PDF MIME type.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    file = PdfFileHelper.savePdfToDownloads(response, fileName)
                } else {
                    file = PdfFileHelper.savePdfViaMediaStore(context, response, "application/pdf", fileName)
                }

                subscriber.onNext(file)
                subscriber.onCompleted()
            } catch (e: Exception) {
                e.printStackTrace()
                // The error reaches handleResult.onError on the main thread after observeOn.
                subscriber.onError(e)
                isLoading.onNext(false)
            }
        }
    }

    /**
     * The picker may return the URI either as the intent's data or as an EXTRA_STREAM extra, so
     * both are checked. If neither is present, nothing happens.
     */
    fun onFilePicked(context: Context, data: Intent?) {
        var uri: Uri? = data?.data
        if (uri == null) {
            uri = data?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        }
        if (uri == null) return

        var fileName: String? = null
        val scheme = uri.scheme
        if (ContentResolver.SCHEME_FILE == scheme) {
            val pathSegments = uri.pathSegments
            if (pathSegments.size > 0) {
                fileName = pathSegments[pathSegments.size - 1]
            }
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            // The display name is tried first. The DATA column is a fallback and may hold a full
            // path rather than a bare name.
            val projection = arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME, MediaStore.Images.Media.DATA)
            val cursor: Cursor? = context.applicationContext
                    .contentResolver
                    .query(uri, projection, null, null, null)
            if (cursor != null) {

                // Only the first row is read. A content URI for a single document is expected to
                // return one row.
                cursor.moveToFirst()
                var nameIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                if (nameIndex >= 0) {
                    fileName = cursor.getString(nameIndex)
                }

                if (fileName == null) {
                    nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (nameIndex >= 0) {
                        fileName = cursor.getString(nameIndex)
                    }
                }

                cursor.close()
            }
            // This is the last resort for content URIs: the text after the final '/' of the URI
            // path. For example, the path /document/123 gives "123", which then fails the
            // extension check.
            if (fileName == null) {
                fileName = uri.path!!
                val cut = fileName.lastIndexOf('/')
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1)
                }
            }
        }

        // Lowercasing makes the check case-insensitive, so "Form.PDF" and "scan.JPEG" are both
        // accepted.
        val fileNameCheck = fileName!!.lowercase(Locale.getDefault())
        val validFile = fileNameCheck.endsWith(".pdf")
                || fileNameCheck.endsWith(".jpg")
                || fileNameCheck.endsWith(".png")
                || fileNameCheck.endsWith(".jpeg")

        if (validFile) {
            uploadFile(context, uri, fileName)
        } else {
            ErrorPopup.show(context, ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_upload_wrong_file_type))
        }
    }

    /**
     * The picked content is copied into a temporary file in public Downloads so it can be sized
     * and sent as a multipart file. Every exit path clears loading, and each path that reaches the
     * copy's size check also deletes the temporary file.
     */
    private fun uploadFile(context: Context, uri: Uri, fileName: String) {
        isLoading.onNext(true)
        try {
            val inputStream: InputStream? = context.applicationContext.contentResolver.openInputStream(uri)
            val inputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Copy the picked file to a temporary file in the Downloads folder
            val baseName = fileName.substring(fileName.lastIndexOf('/') + 1)
            // The name has already passed the extension check, so it contains a '.'. For example,
            // "report.pdf" becomes "report_temp.pdf".
            val fileEd = baseName.substring(baseName.lastIndexOf("."))
            val fileEdNew = baseName.replace(fileEd, "_temp$fileEd")

            val file = File("$inputFile/$fileEdNew")
            // A temporary file left over from an earlier upload is removed before the copy.
            if (file.exists()) {
                file.delete()
            }

            // Copy the stream to the local file.
            val localFile = File("$inputFile/$fileEdNew")

            PdfPickerUtils.copyStreamToFile(inputStream, localFile)

            // The size limit is measured on the copied file because the content URI does not give
            // a length here.
            val size = localFile.length().toFloat()

            // Files larger than 25 MB are rejected
            if (size / (1024 * 1024) > 25) {
                isLoading.onNext(false)
                // delete file copied
                deleteTempFile(fileName)
                ErrorPopup.show(context, ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_upload_too_large))
            } else {
                // create RequestBody instance from file
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), localFile)
                // The original file name is sent as a separate part, while the file part is named
                // after the temporary copy under the form field "hpsf".
                val descBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileName)

                val formData = MultipartBody.Part.createFormData("hpsf", localFile.name, requestFile)

                // finally, execute the request
                APIManager.getInstance().getConnectWellService().uploadHpsf(descBody, formData)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : NetworkObserver<ResponseBody>() {
                            override fun onNext(response: ResponseBody) {
                                val msg = ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_upload_success)
                                isLoading.onNext(false)
                                ErrorPopup.show(context, msg)
                                // delete file copied
                                deleteTempFile(fileName)
                                // After a successful upload the statuses are reloaded, so the
                                // provider section shows the new form status.
                                getData()
                            }

                            override fun onError(e: Throwable) {
                                val msg = String.format(ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_upload_failed), e.message)
                                isLoading.onNext(false)
                                ErrorPopup.show(context, msg)
                                // delete file copied
                                deleteTempFile(fileName)
                            }
                        })
            }
        } catch (e: Exception) {
            // Catches failures to open or copy the stream and to build the request. A failure to
            // start the upload also lands here.
            AppLogger.logThrowable(e)
            isLoading.onNext(false)
            ErrorPopup.show(context, String.format(ResourceUtils.getString(com.drarirel.amp.R.string.wellmetric_hpsf_upload_failed), e.message))
        }
    }

    /**
     * Does the same work as loadOrderStatuses, but packs both statuses into an untyped array and
     * casts them back. Each source subscribes on its own new thread, so the two requests can run
     * at the same time.
     */
    fun getData() {

        val orderStatusObservable: Observable<HTKOrderStatus> = APIManager.getInstance().getConnectWellService().getHTKOrderStatus().subscribeOn(Schedulers.newThread())
        val formStatusObservable: Observable<HPSFFormStatus> = APIManager.getInstance().getConnectWellService().getHPSFFormStatus().subscribeOn(Schedulers.newThread())

        // Combine both statuses into one array
        Observable.zip(orderStatusObservable, formStatusObservable) { orderStatus: HTKOrderStatus, formStatus: HPSFFormStatus -> arrayOf<Any>(orderStatus, formStatus) }
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnUnsubscribe { isLoading.onNext(false) }
                .subscribe(object : NetworkObserver<Array<Any>>() {
                    override fun onNext(res: Array<Any>) {
                        // zip always builds a two-element array here, so this check passes
                        // whenever onNext runs. The casts depend on the element order set in the
                        // zip function.
                        if (res.size == 2) {
                            updateSections(res[0] as HTKOrderStatus, res[1] as HPSFFormStatus)
                        }
                    }
                })
    }

    /**
     * Recomputes the temporary copy's path from the original name the same way uploadFile does,
     * and deletes the file if it is present.
     */
    private fun deleteTempFile(fileName: String) {
        val inputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val baseName = fileName.substring(fileName.lastIndexOf('/') + 1)
        val fileEd = baseName.substring(baseName.lastIndexOf("."))
        val fileEdNew = baseName.replace(fileEd, "_temp$fileEd")

        val file = File("$inputFile/$fileEdNew")
        if (file.exists()) {
            file.delete()
        }
    }
}
