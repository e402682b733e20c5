/*
 * Holds one arranged visit order as a serializable bean. It records who takes part (doctors,
 * nurses, assistants) and where and when (office, visit room, operating room, sickroom, each with
 * start and end times). It also carries text specific to infusion, treatment, testing and cosmetic
 * services, plus nested pre-medicine and preoperative summary beans. Most accessors read or write
 * a field directly. The three room getters turn a null room into an empty string, the three tips
 * getters fall back to a label built from the room name and its parsed start and end times, and
 * getServiceName derives its text from serviceType and writes it back into serviceName.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

import android.text.TextUtils;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.PreoperativeSummaryBean;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

/**
 * Serialization walks every non-transient field, so the offices list elements and both nested
 * beans must be serializable too, or writing a populated instance throws NotSerializableException.
 */
public class ArrangeDetailVOBean implements Serializable {

    private String assistDoctorId;
    private String assistDoctorName;
    /**
     * Plain int with no mapping in this class; it reads 0 until set, like orderType and
     * serviceType.
     */
    private int assistOrderStatus;
    private String assistUserId;
    private String assistUserName;
    private String attentionDetail;
    private String cosmeName;
    private String cosmeNurseId;
    private String cosmeNurseName;
    private String directions;
    private String hocusDoctorId;
    private String hocusDoctorName;
    private String hocusType;
    private String infusionDetail;
    private String infusionMethod;
    private String infusionNurseId;
    private String infusionNurseName;
    private String infusionPurpose;
    private String infusionSpeed;
    private String infusionTime;
    private String majorDoctorId;
    private String majorDoctorName;
    private String nurseId;
    private String nurseName;
    private String officeAddress;
    private String officeId;
    private String officeName;
    /**
     * Held and handed out as the same list reference, so a change made through the list returned
     * by getOffices shows up in this bean.
     */
    private List<OrganBean> offices;
    private String operationName;
    /**
     * Read raw by getOperationRoomTips, so a null or empty room disables the composed label even
     * though getOperationRoom reports null as an empty string.
     */
    private String operationRoom;
    /**
     * Start and end times are kept as text and only parsed, through
     * DateUtils.parseDateTimeToMillis, when getOperationRoomTips builds its fallback label.
     */
    private String operationRoomEndTime;
    private String operationRoomId;
    private String operationRoomStartTime;
    private String operationRoomTimeShard;
    /**
     * Takes priority: any non-empty value is returned unchanged by getOperationRoomTips, whatever
     * the room and times hold.
     */
    private String operationRoomTips;
    private String orderNo;
    private int orderType;
    private String patientId;
    private String patientName;
    private String placeVisitId;
    private PreMedicineInfoBean preMedicineInfo;
    private PreoperativeSummaryBean preoperativeSummary;
    private String remarks;
    private String serviceDetail;
    /**
     * Overwritten by getServiceName whenever serviceType is 1 to 6, so it keeps a value given to
     * setServiceName only while the type is outside that range.
     */
    private String serviceName;
    /**
     * Selects the fixed label that getServiceName returns; the default 0 matches no case, so an
     * unset type leaves serviceName as stored, possibly null.
     */
    private int serviceType;
    private String sickroom;
    private String sickroomEndTime;
    private String sickroomId;
    private String sickroomStartTime;
    private String sickroomTimeShard;
    private String sickroomTips;
    private String testPurpose;
    private String tourNurseId;
    private String tourNurseName;
    private String treatmentDetail;
    private String treatmentMethod;
    private String treatmentPurpose;
    private String visitNumber;
    private String visitRoom;
    private String visitRoomEndTime;
    private String visitRoomStartTime;
    private String visitRoomTimeShard;
    private String visitRoomTips;
    private String visitTime;
    private String washNurseId;
    private String washNurseName;
    /**
     * Explicitly initialised to 0, the value the field would get by default anyway; only its own
     * accessors touch it here.
     */
    private int arrangeOrderType = 0;

    public int getArrangeOrderType() {
        return arrangeOrderType;
    }

    public String getAssistDoctorId() {
        return assistDoctorId;
    }

    public String getAssistDoctorName() {
        return assistDoctorName;
    }

    public int getAssistOrderStatus() {
        return assistOrderStatus;
    }

    public String getAssistUserId() {
        return assistUserId;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getAttentionDetail() {
        return attentionDetail;
    }

    public String getCosmeName() {
        return cosmeName;
    }

    public String getCosmeNurseId() {
        return cosmeNurseId;
    }

    public String getCosmeNurseName() {
        return cosmeNurseName;
    }

    public String getDirections() {
        return directions;
    }

    public String getHocusDoctorId() {
        return hocusDoctorId;
    }

    public String getHocusDoctorName() {
        return hocusDoctorName;
    }

    public String getHocusType() {
        return hocusType;
    }

    public String getInfusionDetail() {
        return infusionDetail;
    }

    public String getInfusionMethod() {
        return infusionMethod;
    }

    public String getInfusionNurseId() {
        return infusionNurseId;
    }

    public String getInfusionNurseName() {
        return infusionNurseName;
    }

    public String getInfusionPurpose() {
        return infusionPurpose;
    }

    public String getInfusionSpeed() {
        return infusionSpeed;
    }

    public String getInfusionTime() {
        return infusionTime;
    }

    public String getMajorDoctorId() {
        return majorDoctorId;
    }

    public String getMajorDoctorName() {
        return majorDoctorName;
    }

    public String getNurseId() {
        return nurseId;
    }

    public String getNurseName() {
        return nurseName;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    /**
     * Returns the held list itself, or null if none was set; no copy is made.
     */
    public List<OrganBean> getOffices() {
        return offices;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationRoom() {
        // Null becomes an empty string so callers can show or concatenate the room without a null
        // check.
        return operationRoom == null ? "" : operationRoom;
    }

    public String getOperationRoomEndTime() {
        return operationRoomEndTime;
    }

    public String getOperationRoomId() {
        return operationRoomId;
    }

    public String getOperationRoomStartTime() {
        return operationRoomStartTime;
    }

    public String getOperationRoomTimeShard() {
        return operationRoomTimeShard;
    }

    public String getOperationRoomTips() {
        // Without explicit tips, build "room(start-end)" from the room and its times
        if (TextUtils.isEmpty(operationRoomTips) && !TextUtils.isEmpty(operationRoom)) {
            try {
                // Example: room "3", tips null, both times parse, giving "3(" + formatted start +
                // "-" + formatted end + ")". The label is rebuilt on every call and never stored
                // in operationRoomTips. Both times are parsed before anything is returned, so a
                // failure in either one loses both.
                return operationRoom + "(" + DateUtils.formatTime(DateUtils.parseDateTimeToMillis(operationRoomStartTime)) + "-" + DateUtils.formatTime(DateUtils.parseDateTimeToMillis(operationRoomEndTime)) + ")";
            } catch (ParseException e) {
                // A ParseException from either time falls back to the bare room name, which the
                // enclosing check guarantees is non-empty.
                return operationRoom;
            }
        }
        // Reached when tips are set or the room is empty; with both empty this returns the raw
        // tips, which may be null, unlike getOperationRoom.
        return operationRoomTips;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPlaceVisitId() {
        return placeVisitId;
    }

    public PreMedicineInfoBean getPreMedicineInfo() {
        return preMedicineInfo;
    }

    public PreoperativeSummaryBean getPreoperativeSummary() {
        return preoperativeSummary;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceDetail() {
        return serviceDetail;
    }

    public String getServiceName() {
        // Known service types override the stored name
        switch (serviceType) {
            // Each case assigns the field rather than a local, so the label stays on the bean and
            // replaces any earlier setServiceName value.
            case 1:
                serviceName = "名医";
                break;
            case 2:
                serviceName = "手术";
                break;
            case 3:
                serviceName = "检验";
                break;
            case 4:
                serviceName = "输液";
                break;
            case 5:
                serviceName = "治疗";
                break;
            case 6:
                serviceName = "医美";
                break;
        }
        // Example: serviceType 2 writes "手术" into serviceName and returns it; serviceType 0 or 7
        // falls through every case and returns whatever serviceName already held.
        return serviceName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSickroom() {
        // Null becomes an empty string here, but getSickroomTips still tests the raw field.
        return sickroom == null ? "" : sickroom;
    }

    public String getSickroomEndTime() {
        return sickroomEndTime;
    }

    public String getSickroomId() {
        return sickroomId;
    }

    public String getSickroomStartTime() {
        return sickroomStartTime;
    }

    public String getSickroomTimeShard() {
        return sickroomTimeShard;
    }

    public String getSickroomTips() {
        // Without explicit tips, build "room(start-end)" from the room and its times
        if (TextUtils.isEmpty(sickroomTips) && !TextUtils.isEmpty(sickroom)) {
            try {
                // Same composition as the operation-room label, using sickroomStartTime and
                // sickroomEndTime; a sickroom "B" with parseable times yields "B(" + start + "-" +
                // end + ")" in DateUtils.formatTime form.
                return sickroom + "(" + DateUtils.formatTime(DateUtils.parseDateTimeToMillis(sickroomStartTime)) + "-" + DateUtils.formatTime(DateUtils.parseDateTimeToMillis(sickroomEndTime)) + ")";
            } catch (ParseException e) {
                // Either time failing to parse yields the sickroom name alone.
                return sickroom;
            }
        }
        // May be null when both tips and sickroom are empty.
        return sickroomTips;
    }

    public String getTestPurpose() {
        return testPurpose;
    }

    public String getTourNurseId() {
        return tourNurseId;
    }

    public String getTourNurseName() {
        return tourNurseName;
    }

    public String getTreatmentDetail() {
        return treatmentDetail;
    }

    public String getTreatmentMethod() {
        return treatmentMethod;
    }

    public String getTreatmentPurpose() {
        return treatmentPurpose;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getVisitRoom() {
        // Null becomes an empty string, while getVisitRoomTips checks the raw field.
        return visitRoom == null ? "" : visitRoom;
    }

    public String getVisitRoomEndTime() {
        return visitRoomEndTime;
    }

    public String getVisitRoomStartTime() {
        return visitRoomStartTime;
    }

    public String getVisitRoomTimeShard() {
        return visitRoomTimeShard;
    }

    public String getVisitRoomTips() {
        // Without explicit tips, build "room(start-end)" from the room and its times
        if (TextUtils.isEmpty(visitRoomTips) && !TextUtils.isEmpty(visitRoom)) {
            try {
                // Uses visitRoomStartTime and visitRoomEndTime in the same room(start-end) shape;
                // the result is recomputed on each call.
                return visitRoom + "(" + DateUtils.formatTime(DateUtils.parseDateTimeToMillis(visitRoomStartTime)) + "-" + DateUtils.formatTime(DateUtils.parseDateTimeToMillis(visitRoomEndTime)) + ")";
            } catch (ParseException e) {
                // A start or end time that throws ParseException leaves just the room name.
                return visitRoom;
            }
        }
        // Explicit tips, or whatever is stored when the room is null or empty.
        return visitRoomTips;
    }

    public String getVisitTime() {
        // Returned as stored; unlike the room times, it is never parsed or formatted in this
        // class.
        return visitTime;
    }

    public String getWashNurseId() {
        return washNurseId;
    }

    public String getWashNurseName() {
        return washNurseName;
    }

    public void setArrangeOrderType(int arrangeOrderType) {
        this.arrangeOrderType = arrangeOrderType;
    }

    public void setAssistDoctorId(String assistDoctorId) {
        this.assistDoctorId = assistDoctorId;
    }

    public void setAssistDoctorName(String assistDoctorName) {
        this.assistDoctorName = assistDoctorName;
    }

    public void setAssistOrderStatus(int assistOrderStatus) {
        this.assistOrderStatus = assistOrderStatus;
    }

    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setAttentionDetail(String attentionDetail) {
        this.attentionDetail = attentionDetail;
    }

    public void setCosmeName(String cosmeName) {
        this.cosmeName = cosmeName;
    }

    public void setCosmeNurseId(String cosmeNurseId) {
        this.cosmeNurseId = cosmeNurseId;
    }

    public void setCosmeNurseName(String cosmeNurseName) {
        this.cosmeNurseName = cosmeNurseName;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public void setHocusDoctorId(String hocusDoctorId) {
        this.hocusDoctorId = hocusDoctorId;
    }

    public void setHocusDoctorName(String hocusDoctorName) {
        this.hocusDoctorName = hocusDoctorName;
    }

    public void setHocusType(String hocusType) {
        this.hocusType = hocusType;
    }

    public void setInfusionDetail(String infusionDetail) {
        this.infusionDetail = infusionDetail;
    }

    public void setInfusionMethod(String infusionMethod) {
        this.infusionMethod = infusionMethod;
    }

    public void setInfusionNurseId(String infusionNurseId) {
        this.infusionNurseId = infusionNurseId;
    }

    public void setInfusionNurseName(String infusionNurseName) {
        this.infusionNurseName = infusionNurseName;
    }

    public void setInfusionPurpose(String infusionPurpose) {
        this.infusionPurpose = infusionPurpose;
    }

    public void setInfusionSpeed(String infusionSpeed) {
        this.infusionSpeed = infusionSpeed;
    }

    public void setInfusionTime(String infusionTime) {
        this.infusionTime = infusionTime;
    }

    public void setMajorDoctorId(String majorDoctorId) {
        this.majorDoctorId = majorDoctorId;
    }

    public void setMajorDoctorName(String majorDoctorName) {
        this.majorDoctorName = majorDoctorName;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setOffices(List<OrganBean> offices) {
        // Stores the caller's list reference, so later changes the caller makes to that list are
        // visible through this bean.
        this.offices = offices;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationRoom(String operationRoom) {
        // Also governs getOperationRoomTips: a null or empty room stops the composed label, and a
        // non-empty room makes it appear whenever tips are empty.
        this.operationRoom = operationRoom;
    }

    public void setOperationRoomEndTime(String operationRoomEndTime) {
        this.operationRoomEndTime = operationRoomEndTime;
    }

    public void setOperationRoomId(String operationRoomId) {
        this.operationRoomId = operationRoomId;
    }

    public void setOperationRoomStartTime(String operationRoomStartTime) {
        this.operationRoomStartTime = operationRoomStartTime;
    }

    public void setOperationRoomTimeShard(String operationRoomTimeShard) {
        this.operationRoomTimeShard = operationRoomTimeShard;
    }

    public void setOperationRoomTips(String operationRoomTips) {
        // Passing null or an empty string switches getOperationRoomTips back to the composed
        // room-and-time label.
        this.operationRoomTips = operationRoomTips;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlaceVisitId(String placeVisitId) {
        this.placeVisitId = placeVisitId;
    }

    public void setPreMedicineInfo(PreMedicineInfoBean preMedicineInfo) {
        // Held by reference; null is accepted, and getPreMedicineInfo then returns null.
        this.preMedicineInfo = preMedicineInfo;
    }

    public void setPreoperativeSummary(PreoperativeSummaryBean preoperativeSummary) {
        // Held by reference like preMedicineInfo; a null value passes straight through to
        // getPreoperativeSummary.
        this.preoperativeSummary = preoperativeSummary;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setServiceDetail(String serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public void setServiceName(String serviceName) {
        // The value survives getServiceName only while serviceType is not 1 to 6; otherwise the
        // next call replaces it.
        this.serviceName = serviceName;
    }

    public void setServiceType(int serviceType) {
        // Takes effect lazily: serviceName is not rewritten until getServiceName is next called.
        this.serviceType = serviceType;
    }

    public void setSickroom(String sickroom) {
        // A null or empty sickroom stops getSickroomTips from composing its fallback label.
        this.sickroom = sickroom;
    }

    public void setSickroomEndTime(String sickroomEndTime) {
        this.sickroomEndTime = sickroomEndTime;
    }

    public void setSickroomId(String sickroomId) {
        this.sickroomId = sickroomId;
    }

    public void setSickroomStartTime(String sickroomStartTime) {
        this.sickroomStartTime = sickroomStartTime;
    }

    public void setSickroomTimeShard(String sickroomTimeShard) {
        this.sickroomTimeShard = sickroomTimeShard;
    }

    public void setSickroomTips(String sickroomTips) {
        // Null or empty re-enables the composed sickroom label.
        this.sickroomTips = sickroomTips;
    }

    public void setTestPurpose(String testPurpose) {
        this.testPurpose = testPurpose;
    }

    public void setTourNurseId(String tourNurseId) {
        this.tourNurseId = tourNurseId;
    }

    public void setTourNurseName(String tourNurseName) {
        this.tourNurseName = tourNurseName;
    }

    public void setTreatmentDetail(String treatmentDetail) {
        this.treatmentDetail = treatmentDetail;
    }

    public void setTreatmentMethod(String treatmentMethod) {
        this.treatmentMethod = treatmentMethod;
    }

    public void setTreatmentPurpose(String treatmentPurpose) {
        this.treatmentPurpose = treatmentPurpose;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public void setVisitRoom(String visitRoom) {
        // A null or empty visit room disables the composed label in getVisitRoomTips.
        this.visitRoom = visitRoom;
    }

    public void setVisitRoomEndTime(String visitRoomEndTime) {
        this.visitRoomEndTime = visitRoomEndTime;
    }

    public void setVisitRoomStartTime(String visitRoomStartTime) {
        this.visitRoomStartTime = visitRoomStartTime;
    }

    public void setVisitRoomTimeShard(String visitRoomTimeShard) {
        this.visitRoomTimeShard = visitRoomTimeShard;
    }

    public void setVisitRoomTips(String visitRoomTips) {
        // Null or empty makes getVisitRoomTips rebuild its label from the visit room and its
        // times.
        this.visitRoomTips = visitRoomTips;
    }

    public void setVisitTime(String visitTime) {
        // Stored as given with no format check; only the room start and end times are ever parsed.
        this.visitTime = visitTime;
    }

    public void setWashNurseId(String washNurseId) {
        this.washNurseId = washNurseId;
    }

    public void setWashNurseName(String washNurseName) {
        this.washNurseName = washNurseName;
    }
}
