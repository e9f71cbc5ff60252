/*
 * Turns plain string arguments into multipart form parts and sends them through the shared
 * Retrofit service held by ApiClient, with one suspend function per remote call. Each function
 * wraps its fields in a RequestBody, calls the matching service method with the parts in that
 * method's positional order, and folds the outcome into Results. A returned model becomes
 * Results.Success, and any thrown Exception becomes Results.Error after its stack trace is
 * printed. All functions except logout switch to Dispatchers.IO first, so callers can invoke them
 * from the main thread. The object keeps no state of its own; the caller supplies the employee id
 * and token strings on every call.
 */
package com.telrario.bhr.repo

import com.telrario.bhr.api.ApiClient
import com.telrario.bhr.model.EmpLeaves
import com.telrario.bhr.model.GlobalModel
import com.telrario.bhr.model.LeaveEntitlementsModel
import com.telrario.bhr.model.LeaveMessage
import com.telrario.bhr.model.MessageModel
import com.telrario.bhr.model.MyLeave
import com.telrario.bhr.model.NotificationModel
import com.telrario.bhr.model.ProjectModel
import com.telrario.bhr.model.Results
import com.telrario.bhr.model.StaffAttendanceModel
import com.telrario.bhr.model.StaffLeaveModel
import com.telrario.bhr.model.TimeSheetMessage
import com.telrario.bhr.model.TimeSheetModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Holds no state; its only shared dependency is ApiClient.retrofitService, so concurrent calls
 * from different coroutines do not interfere through this object.
 */
object ApiRepository {
    /**
     * Sends the credentials plus the device id and type. Unlike the other calls it takes no token,
     * and it returns the same GlobalModel type that getEmpInfo and punchInOut return.
     */
    suspend fun login(email: String, password: String,deviceId: String,deviceType: String): Results<GlobalModel> =
        withContext(Dispatchers.IO) {
            // Each RequestBody.create(MediaType, String) call encodes the string as a text part
            // tagged multipart/form-data. An empty string still produces a zero-length part that
            // is sent rather than omitted.
            val emailBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), email)
            val passBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), password)
            val deviceIdBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), deviceId)
            val deviceTypeBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), deviceType)
            // The try is the whole expression returned from withContext, so the function yields
            // exactly one Results value and never rethrows. Network failures, parse failures and,
            // for Retrofit suspend methods returning a body type, non-2xx responses raised as
            // HttpException all land in the catch.
            return@withContext try {
                val model = ApiClient.retrofitService.login(
                    emailBody,
                    passBody,
                    deviceIdBody,
                    deviceTypeBody
                )

                // Success wraps whatever model the service returned; the catch below is the only
                // route to Error.
                Results.Success(model)
            } catch (e: Exception) {
                // The stack trace goes to standard error only, while the exception object itself
                // is kept inside Results.Error so the caller can inspect it.
                e.printStackTrace()
                Results.Error(e)
            }
        }



    /**
     * Same shape as login but identified by id and token; the two parts go to the service in the
     * same order as the parameters.
     */
    suspend fun getEmpInfo(empId: String, empToken: String): Results<GlobalModel> =
        withContext(Dispatchers.IO) {
            val empIdBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empToken)

            return@withContext try {
                val model = ApiClient.retrofitService.getEmpInfo(empIdBody, empTokenBody)
                Results.Success(model)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }

    /**
     * Runs in NonCancellable instead of Dispatchers.IO, so the caller's dispatcher stays in
     * effect. Once this block has started, cancelling the calling coroutine, for example when its
     * scope ends, does not abort the logout request.
     */
    suspend fun logout(empId: String, empToken: String): Results<MessageModel> =
        withContext(NonCancellable) {
            val empIdBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
            return@withContext try {
                val model = ApiClient.retrofitService.logout(empIdBody, empTokenBody)
                Results.Success(model)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }

    /**
     * Records a punch with location and note. Latitude and longitude arrive as strings and are
     * sent as text parts with no numeric check here.
     */
    suspend fun punchInOut(
        punchState: String,
        empId: String,
        empToken: String,
        latitude: String,
        longitude: String,
        note: String,
    ): Results<GlobalModel> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        val latitudeBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), latitude)
        val longitudeBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), longitude)
        val noteBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), note)

        return@withContext try {
            // punchState is handed over as a bare String, not a RequestBody, so the service
            // method's own annotation decides how it is encoded. The token goes last here although
            // it is the third parameter of this function.
            val model = ApiClient.retrofitService.punchInOut(
                punchState,
                empIdBody,
                latitudeBody,
                longitudeBody,
                noteBody,
                empTokenBody,
            )
            Results.Success(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Fetches the leave types for the employee through the service method getEmpLeaves, whose name
     * differs from this function's.
     */
    suspend fun getEmpLeavesType(empId: String, empToken: String): Results<EmpLeaves> =
        withContext(Dispatchers.IO) {
            val empIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
            return@withContext try {
                val leaves = ApiClient.retrofitService.getEmpLeaves(empIdBody, empTokenBody)
                Results.Success(leaves)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }

    /**
     * All nine fields, including fromTime and toTime, are always sent. An empty string becomes an
     * empty part rather than a missing one.
     */
    suspend fun applyLeave(
        empId: String,
        empToken: String,
        leaveType: String,
        fromDate: String,
        toDate: String,
        duration: String,
        comment: String,
        fromTime: String, toTime: String,
    ): Results<LeaveMessage> =
        withContext(Dispatchers.IO) {
            val empIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
            val leaveTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), leaveType)
            val fromDateBody = RequestBody.create(MediaType.parse("multipart/form-data"), fromDate)
            val toDateBody = RequestBody.create(MediaType.parse("multipart/form-data"), toDate)
            val durationBody = RequestBody.create(MediaType.parse("multipart/form-data"), duration)
            val commentBody = RequestBody.create(MediaType.parse("multipart/form-data"), comment)
            val fromTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), fromTime)
            val toTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), toTime)

            return@withContext try {
                // Arguments are positional, so this order must match the service signature
                // exactly: the token sits between comment and the time fields, not next to the
                // employee id. Swapping two parts would still compile, because every part has the
                // same RequestBody type.
                val message = ApiClient.retrofitService.applyLeave(
                    empIdBody,
                    leaveTypeBody,
                    fromDateBody,
                    toDateBody,
                    durationBody,
                    commentBody,
                    empTokenBody,
                    fromTimeBody,
                    toTimeBody,
                )
                Results.Success(message)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }

    /**
     * Here the token is the last parameter and also the last part sent. The old and new passwords
     * travel as plain text parts, so any comparison or strength rule is up to the server.
     */
    suspend fun changePassword(
        empId: String, oldPassword: String, newPassword: String, empToken: String,
    ): Results<MessageModel> = withContext(Dispatchers.IO) {
        val empIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        val oldPasswordBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), oldPassword)
        val newPasswordBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), newPassword)
        return@withContext try {
            val model = ApiClient.retrofitService.changePassword(
                empIdBody,
                oldPasswordBody,
                newPasswordBody,
                empTokenBody
            )
            Results.Success(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Returns the employee's own leave records as MyLeave. getStaffLeaves sends the same id and
     * token pair but returns StaffLeaveModel.
     */
    suspend fun getMyLeaves(empId: String, empToken: String): Results<MyLeave> =
        withContext(Dispatchers.IO) {
            val empIdBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
            return@withContext try {
                val leave = ApiClient.retrofitService.getMyLeaves(empIdBody, empTokenBody)
                Results.Success(leave)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }

    /**
     * Same two-part request as getMyLeaves; only the service method called and the model returned
     * differ.
     */
    suspend fun getLeaveEntitlement(
        empId: String, empToken: String,
    ): Results<LeaveEntitlementsModel> = withContext(Dispatchers.IO) {
        val empIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        return@withContext try {
            val model = ApiClient.retrofitService.getLeaveEntitlement(empIdBody, empTokenBody)
            Results.Success(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Fetches notifications for the id and token; no paging or filtering arguments are passed.
     */
    suspend fun getNotifications(
        empId: String, empToken: String,
    ): Results<NotificationModel> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        return@withContext try {
            val model = ApiClient.retrofitService.getNotifications(empIdBody, empTokenBody)
            Results.Success(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }
    /**
     * Returns StaffLeaveModel. The request carries only the caller's id and token, with no
     * identifier for any other staff member.
     */
    suspend fun getStaffLeaves(
        empId: String, empToken: String,
    ): Results<StaffLeaveModel> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        return@withContext try {
            val model = ApiClient.retrofitService.getStaffLeaves(empIdBody, empTokenBody)
            Results.Success(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Adds a day part to the id and token. The day string is passed through as given, so its
     * format is whatever the server accepts.
     */
    suspend fun getStaffAttendance(
        empId: String, empToken: String, day: String,
    ): Results<StaffAttendanceModel> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        // The day part is sent third, after the token, matching the order the service call below
        // uses.
        val dayBody = RequestBody.create(MediaType.parse("multipart/form-data"), day)
        return@withContext try {
            val model =
                ApiClient.retrofitService.getStaffAttendance(empIdBody, empTokenBody, dayBody)
            Results.Success(model)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Creates a timesheet entry from seven text parts. Nothing here checks that fromTime precedes
     * toTime or that project matches a value from getProject.
     */
    suspend fun addTimeSheet(
        empId: String, empToken: String, day: String, fromTime: String, toTime: String,
        description: String, project: String,
    ): Results<TimeSheetMessage> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        val dayBody = RequestBody.create(MediaType.parse("multipart/form-data"), day)
        val fromTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), fromTime)
        val toTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), toTime)
        val descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), description)
        val projectBody = RequestBody.create(MediaType.parse("multipart/form-data"), project)

        return@withContext try {
            // Unlike editTimeSheet, the token here comes second, straight after the employee id,
            // matching this function's own parameter order.
            val message = ApiClient.retrofitService.addTimeSheet(
                empIdBody,
                empTokenBody,
                dayBody,
                fromTimeBody,
                toTimeBody,
                descriptionBody,
                projectBody,
            )
            Results.Success(message)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Takes the same fields as addTimeSheet plus timeSheetId, which identifies the entry to
     * change.
     */
    suspend fun editTimeSheet(
        empId: String,
        timeSheetId: String,
        empToken: String,
        day: String,
        fromTime: String,
        toTime: String,
        description: String,
        project: String,
    ): Results<TimeSheetMessage> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)

        val timeSheetIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), timeSheetId)

        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        val dayBody = RequestBody.create(MediaType.parse("multipart/form-data"), day)
        val fromTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), fromTime)
        val toTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), toTime)
        val descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), description)
        val projectBody = RequestBody.create(MediaType.parse("multipart/form-data"), project)

        return@withContext try {
            // The order here is id, timeSheetId, token, then the entry fields. Since every
            // argument is a RequestBody, a reordering mistake would compile and only show up at
            // the server.
            val message = ApiClient.retrofitService.editTimeSheet(
                empIdBody,
                timeSheetIdBody,
                empTokenBody,
                dayBody,
                fromTimeBody,
                toTimeBody,
                descriptionBody,
                projectBody,
            )
            Results.Success(message)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Returns the same TimeSheetMessage type as addTimeSheet and editTimeSheet, so callers can
     * handle all three results with the same code.
     */
    suspend fun deleteTimeSheet(
        empId: String,
        empToken: String,
        timeSheetId: String,

        ): Results<TimeSheetMessage> = withContext(Dispatchers.IO) {
        val empIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empId)
        val empTokenBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
        val timeSheetIdBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), timeSheetId)

        return@withContext try {
            // Here timeSheetId comes last, after the token, whereas editTimeSheet sends it second.
            val message = ApiClient.retrofitService.deleteTimeSheet(
                empIdBody,
                empTokenBody,
                timeSheetIdBody
            )
            Results.Success(message)
        } catch (e: Exception) {
            e.printStackTrace()
            Results.Error(e)
        }
    }

    /**
     * Reads the timesheet entries for one day. The parts go id, token, day, the same order
     * getStaffAttendance uses.
     */
    suspend fun getTimeSheet(empId: String, empToken: String, day: String): Results<TimeSheetModel> =
        withContext(Dispatchers.IO) {
            val empIdBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), empToken)

            // The day part is built after the two identity parts but before the try, so building
            // the parts happens outside the catch. Only the service call inside the try is
            // converted to Results.Error.
            val dayBody = RequestBody.create(MediaType.parse("multipart/form-data"), day)
            return@withContext try {
                val model = ApiClient.retrofitService.getTimeSheet(empIdBody, empTokenBody, dayBody)
                Results.Success(model)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }
    /**
     * Fetches the ProjectModel through the service method getProjects, whose name is plural unlike
     * this function's. The project string given to addTimeSheet and editTimeSheet is sent as
     * given, without being checked against this result.
     */
    suspend fun getProject(empId: String, empToken: String): Results<ProjectModel> =
        withContext(Dispatchers.IO) {
            val empIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), empId)
            val empTokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), empToken)
            return@withContext try {
                // Like every other call here, the same id and token pair is sent on each request,
                // so a stale token shows up only as a Results.Error or as whatever the returned
                // model carries.
                val model = ApiClient.retrofitService.getProjects(empIdBody, empTokenBody)
                Results.Success(model)
            } catch (e: Exception) {
                e.printStackTrace()
                Results.Error(e)
            }
        }

}
