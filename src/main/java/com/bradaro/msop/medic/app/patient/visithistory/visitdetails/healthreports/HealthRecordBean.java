/*
 * Serializable data holder for one visit's health report: diagnoses, prescriptions, review logs
 * and comments, follow-up data and the service type. Several getters derive their result instead
 * of returning the raw field. getDiagnosis numbers the three diagnosis fields into one text,
 * getFollowUpTime cuts the time to its first ten characters, getServiceName maps serviceType onto
 * both serviceName and report, and getPrescriptionList creates the list when it is missing.
 * Because report is only written inside getServiceName, getReport shows the mapped label only
 * after getServiceName has run, unless setReport was called.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import android.text.TextUtils;

import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here keeps the derived fields in step with their sources; each derived getter recomputes
 * on demand, and setters for the source fields do not refresh the cached results.
 */
public class HealthRecordBean implements Serializable {
    private String assistUserId;
    private String assistUserName;
    private String attentionAfterSurgical;
    private String dataUrl;
    private String diagnosis;
    private String doctorAdvice;
    private String firstDiagnosis;
    private String followUpTime;
    private String followUpTimeTips;
    private String genlUserId;
    private String genlUserName;
    private String id;
    /**
     * Starts at 1 rather than the int default of 0, so a record that never sets this field reads
     * as 1.
     */
    private int isFollowUp = 1;
    private int isSendPatient;
    private String majorDoctorId;
    private String majorDoctorName;
    private MedicCardBean patient;
    private String patientId;
    private String patientName;
    private List<PrescriptionListBean> prescriptionList;
    private String report; //filled in by getServiceName() from serviceType
    private List<ReportReviewLogListBean> reportReviewLogList;
    private List<ReviewCommentBean> reviewComments;
    private String reviewRemark;
    private String reviewResult;
    private String reviewResultTips;
    private int reviewStatus;
    private String secondDiagnosis;
    private String serviceName; //filled in by getServiceName() from serviceType
    private int serviceType;
    private String stayTime;
    private String surgicalProcedureRecord;
    private String thirdDiagnosis;
    private String visitFinishTime;
    private String visitNumber;
    private String visitRecord;
    private String visitRecordTips;

    /**
     * Appends to the existing list, creating an empty one first when none exists, and keeps
     * duplicates. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addPrescriptionList(List<PrescriptionListBean> prescriptionLists) {
        if (prescriptionList == null) {
            prescriptionList = new ArrayList<>();
        }
        prescriptionList.addAll(prescriptionLists);
    }

    public String getAssistUserId() {
        return assistUserId;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getAttentionAfterSurgical() {
        return attentionAfterSurgical;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    /**
     * Returns "无" when all three diagnoses are empty, leaving the diagnosis field untouched.
     * Otherwise it overwrites the diagnosis field, so any value from setDiagnosis is replaced on
     * the next call.
     */
    public String getDiagnosis() {
        if (TextUtils.isEmpty(firstDiagnosis) && TextUtils.isEmpty(secondDiagnosis) && TextUtils.isEmpty(thirdDiagnosis)) {
            return "无";
        }
        // Each entry keeps the number of its source field, so gaps are not renumbered. Example:
        // first empty, second "A", third "B" gives "2、A；\n3、B".
        diagnosis = TextUtils.isEmpty(firstDiagnosis) ? "" : "1、" + firstDiagnosis;
        if (!TextUtils.isEmpty(secondDiagnosis)) {
            // The separator is added only when an entry already precedes, so the text never starts
            // with a separator.
            diagnosis += (diagnosis.isEmpty() ? "" : "；\n") + "2、" + secondDiagnosis;
        }
        if (!TextUtils.isEmpty(thirdDiagnosis)) {
            diagnosis += (diagnosis.isEmpty() ? "" : "；\n") + "3、" + thirdDiagnosis;
        }
        return diagnosis;
    }

    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public String getFirstDiagnosis() {
        return firstDiagnosis;
    }

    /**
     * Returns the first ten characters, so a value shaped "yyyy-MM-dd HH:mm:ss" yields
     * "yyyy-MM-dd". The stored field is not changed, so setFollowUpTime and serialization still
     * see the full value.
     */
    public String getFollowUpTime() {
        if (!TextUtils.isEmpty(followUpTime) && followUpTime.length() > 10) {
            return followUpTime.substring(0, 10);
        }
        return followUpTime;
    }

    public String getFollowUpTimeTips() {
        return followUpTimeTips;
    }

    public String getGenlUserId() {
        return genlUserId;
    }

    public String getGenlUserName() {
        return genlUserName;
    }

    public String getId() {
        return id;
    }

    public int getIsFollowUp() {
        return isFollowUp;
    }

    public int getIsSendPatient() {
        return isSendPatient;
    }

    public String getMajorDoctorId() {
        return majorDoctorId;
    }

    public String getMajorDoctorName() {
        return majorDoctorName;
    }

    public MedicCardBean getPatient() {
        return patient;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Never returns null; it returns the bean's own list, so callers that add or remove items
     * change this record. It shares that list with addPrescriptionList.
     */
    public List<PrescriptionListBean> getPrescriptionList() {
        if (prescriptionList == null) {
            prescriptionList = new ArrayList<>();
        }
        return prescriptionList;
    }

    /**
     * Holds whatever getServiceName or setReport last wrote; before either runs it is null unless
     * set by deserialization.
     */
    public String getReport() {
        return report;
    }

    /**
     * Unlike getPrescriptionList, this may return null when no log list was set.
     */
    public List<ReportReviewLogListBean> getReportReviewLogList() {
        return reportReviewLogList;
    }

    /**
     * May return null when no comments were set.
     */
    public List<ReviewCommentBean> getReviewComments() {
        return reviewComments;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public String getReviewResultTips() {
        return reviewResultTips;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getSecondDiagnosis() {
        return secondDiagnosis;
    }

    /**
     * Maps the six known service types to a name and a report label at once; types 1, 4 and 5
     * share one label, 2 and 6 share another, and 3 has its own. Example: serviceType 2 sets
     * serviceName "手术" and report "手术报告". Any other type, including the default 0, leaves both
     * fields as they were, so a name from setServiceName survives.
     */
    public String getServiceName() {
        switch (serviceType) {
            case 1:
                serviceName = "名医";
                report = "健康报告";
                break;
            case 2:
                serviceName = "手术";
                report = "手术报告";
                break;
            case 3:
                serviceName = "检验";
                report = "检查报告";
                break;
            case 4:
                serviceName = "输液";
                report = "健康报告";
                break;
            case 5:
                serviceName = "治疗";
                report = "健康报告";
                break;
            case 6:
                serviceName = "医美";
                report = "手术报告";
                break;
        }
        return serviceName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getStayTime() {
        return stayTime;
    }

    public String getSurgicalProcedureRecord() {
        return surgicalProcedureRecord;
    }

    public String getThirdDiagnosis() {
        return thirdDiagnosis;
    }

    public String getVisitFinishTime() {
        return visitFinishTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getVisitRecord() {
        return visitRecord;
    }

    public String getVisitRecordTips() {
        return visitRecordTips;
    }

    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setAttentionAfterSurgical(String attentionAfterSurgical) {
        this.attentionAfterSurgical = attentionAfterSurgical;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    /**
     * The stored value is replaced the next time getDiagnosis runs with at least one diagnosis
     * filled in.
     */
    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public void setFirstDiagnosis(String firstDiagnosis) {
        this.firstDiagnosis = firstDiagnosis;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public void setFollowUpTimeTips(String followUpTimeTips) {
        this.followUpTimeTips = followUpTimeTips;
    }

    public void setGenlUserId(String genlUserId) {
        this.genlUserId = genlUserId;
    }

    public void setGenlUserName(String genlUserName) {
        this.genlUserName = genlUserName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFollowUp(int isFollowUp) {
        this.isFollowUp = isFollowUp;
    }

    public void setIsSendPatient(int isSendPatient) {
        this.isSendPatient = isSendPatient;
    }

    public void setMajorDoctorId(String majorDoctorId) {
        this.majorDoctorId = majorDoctorId;
    }

    public void setMajorDoctorName(String majorDoctorName) {
        this.majorDoctorName = majorDoctorName;
    }

    public void setPatient(MedicCardBean patient) {
        this.patient = patient;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Replaces the list outright; passing null is allowed, and getPrescriptionList then swaps in a
     * new empty list.
     */
    public void setPrescriptionList(List<PrescriptionListBean> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setReportReviewLogList(List<ReportReviewLogListBean> reportReviewLogList) {
        this.reportReviewLogList = reportReviewLogList;
    }

    public void setReviewComments(List<ReviewCommentBean> reviewComments) {
        this.reviewComments = reviewComments;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setReviewResult(String reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setReviewResultTips(String reviewResultTips) {
        this.reviewResultTips = reviewResultTips;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setSecondDiagnosis(String secondDiagnosis) {
        this.secondDiagnosis = secondDiagnosis;
    }

    /**
     * Kept only while serviceType is outside 1 to 6; otherwise getServiceName overwrites it.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Does not update serviceName or report; they change only on the next getServiceName call.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public void setSurgicalProcedureRecord(String surgicalProcedureRecord) {
        this.surgicalProcedureRecord = surgicalProcedureRecord;
    }

    public void setThirdDiagnosis(String thirdDiagnosis) {
        this.thirdDiagnosis = thirdDiagnosis;
    }

    public void setVisitFinishTime(String visitFinishTime) {
        this.visitFinishTime = visitFinishTime;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public void setVisitRecord(String visitRecord) {
        this.visitRecord = visitRecord;
    }

    public void setVisitRecordTips(String visitRecordTips) {
        this.visitRecordTips = visitRecordTips;
    }
}
