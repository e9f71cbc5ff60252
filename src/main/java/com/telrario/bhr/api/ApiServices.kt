/*
 * Declares the backend endpoints that ApiClient.retrofitService implements. Each call is a suspend
 * function that sends a multipart POST. Each part name is the field name the server reads, and
 * Gson parses the response body into the declared model type. Every request except login carries
 * empid and token parts. Callers therefore need both values before they call any other endpoint.
 * With Retrofit, a suspend call that returns a body type throws HttpException on a non-2xx
 * response, so callers have to catch it.
 */
package com.telrario.bhr.api

import com.telrario.bhr.model.EmpLeaves
import com.telrario.bhr.model.GlobalModel
import com.telrario.bhr.model.LeaveEntitlementsModel
import com.telrario.bhr.model.LeaveMessage
import com.telrario.bhr.model.MessageModel
import com.telrario.bhr.model.MyLeave
import com.telrario.bhr.model.NotificationModel
import com.telrario.bhr.model.ProjectModel
import com.telrario.bhr.model.StaffAttendanceModel
import com.telrario.bhr.model.StaffLeaveModel
import com.telrario.bhr.model.TimeSheetMessage
import com.telrario.bhr.model.TimeSheetModel

import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiServices {

    /**
     * The caller builds each credential and device value as a RequestBody, so the caller also sets
     * the media type of each part.
     */
    @Multipart
    @POST("bhr_employee/login")
    suspend fun login(
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part("device_id") deviceId: RequestBody,
        @Part("device_type") deviceType: RequestBody,
    ): GlobalModel

    /**
     * from_date, to_date, from_time, to_time and duration_data are sent as the caller formatted
     * them, and nothing here checks or converts them.
     */
    @Multipart
    @POST("bhr_leave/apply_leave")
    suspend fun applyLeave(
        @Part("empid") empId: RequestBody,
        @Part("leave_type") leaveType: RequestBody,
        @Part("from_date") fromDate: RequestBody,
        @Part("to_date") toDate: RequestBody,
        @Part("duration_data") durationData: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part("token") empToken: RequestBody,
        @Part("from_time") fromTime: RequestBody,
        @Part("to_time") toTime: RequestBody
    ): LeaveMessage

    @Multipart
    @POST("bhr_employee/change_password")
    suspend fun changePassword(
        @Part("empid") empId: RequestBody,
        @Part("old_password") oldPassword: RequestBody,
        @Part("new_password") newPassword: RequestBody,
        @Part("token") empToken: RequestBody
    ): MessageModel

    /**
     * log_id picks the timesheet entry to remove. The comma after the last parameter is allowed by
     * Kotlin and adds no part.
     */
    @Multipart
    @POST("bhr_timesheet/timesheet_delete_log")
    suspend fun deleteTimeSheet(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody,
        @Part("log_id") timeSheetId: RequestBody,

    ): TimeSheetMessage

    /**
     * Takes the same parts as addTimeSheet plus log_id, which picks the entry whose day, times,
     * description and project are replaced.
     */
    @Multipart
    @POST("bhr_timesheet/timesheet_edit_log")
    suspend fun editTimeSheet(
        @Part("empid") empId: RequestBody,
        @Part("log_id") timeSheetId: RequestBody,
        @Part("token") empToken: RequestBody,
        @Part("day") day: RequestBody,
        @Part("from") timeFrom: RequestBody,
        @Part("to") timeTo: RequestBody,
        @Part("description") description: RequestBody,
        @Part("project") project: RequestBody
    ): TimeSheetMessage

    /**
     * Creates a new entry without a log_id. day, from and to are sent as text exactly as the
     * caller formatted them.
     */
    @Multipart
    @POST("bhr_timesheet/timesheet_add_log")
    suspend fun addTimeSheet(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody,
        @Part("day") day: RequestBody,
        @Part("from") timeFrom: RequestBody,
        @Part("to") timeTo: RequestBody,
        @Part("description") description: RequestBody,
        @Part("project") project: RequestBody
    ): TimeSheetMessage

    @Multipart
    @POST("bhr_employee/info")
    suspend fun getEmpInfo(
        @Part("empid") empId: RequestBody,
        @Part("token") token: RequestBody
    ): GlobalModel

    /**
     * Unlike getMyLeaves and getLeaveEntitlement, this call parses its reply as EmpLeaves,
     * although all three send the same empid and token parts.
     */
    @Multipart
    @POST("bhr_leave/leave_form")
    suspend fun getEmpLeaves(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody
    ): EmpLeaves

    @Multipart
    @POST("bhr_leave/leave_entitlements")
    suspend fun getLeaveEntitlement(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody
    ): LeaveEntitlementsModel

    @Multipart
    @POST("bhr_leave/my_leaves")
    suspend fun getMyLeaves(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody
    ): MyLeave

    @Multipart
    @POST("bhr_notification/notification")
    suspend fun getNotifications(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody
    ): NotificationModel

    @Multipart
    @POST("bhr_timesheet/timesheet_employee_projects")
    suspend fun getProjects(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody
    ): ProjectModel

    /**
     * The day part picks the date whose staff attendance comes back, just as day picks the date
     * for getTimeSheet.
     */
    @Multipart
    @POST("bhr_attendance/staff_attendance")
    suspend fun getStaffAttendance(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody,
        @Part("day") day: RequestBody
    ): StaffAttendanceModel

    @Multipart
    @POST("bhr_leave/staff_leaves")
    suspend fun getStaffLeaves(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody
    ): StaffLeaveModel

    /**
     * Returns the entries for the given day. Positions passed to the adapter's delete and edit
     * callbacks index into whatever list the caller builds from this reply.
     */
    @Multipart
    @POST("bhr_timesheet/timesheet_log")
    suspend fun getTimeSheet(
        @Part("empid") empId: RequestBody,
        @Part("token") empToken: RequestBody,
        @Part("day") day: RequestBody
    ): TimeSheetModel

    /**
     * Sends the same empid and token parts as getEmpInfo but parses the reply as MessageModel.
     */
    @Multipart
    @POST("bhr_employee/logout")
    suspend fun logout(
        @Part("empid") empId: RequestBody,
        @Part("token") token: RequestBody
    ): MessageModel

    /**
     * encoded = true puts punchState into the URL path without escaping it. A value containing a
     * slash therefore adds a path segment instead of being encoded. The lat and long parts carry
     * the location as the caller's text.
     */
    @Multipart
    @POST("bhr_attendance/{punch_state}")
    suspend fun punchInOut(
        @Path(value = "punch_state", encoded = true)
        punchState: String,
        @Part("empid") empId: RequestBody,
        @Part("lat") lat: RequestBody,
        @Part("long") long: RequestBody,
        @Part("note") note: RequestBody,
        @Part("token") empToken: RequestBody
    ): GlobalModel

}
