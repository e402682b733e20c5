/*
 * Holds one patient card record as a serializable, bindable bean. It carries identity and contact
 * fields, body measurements, blood group codes, medical and menstrual history, and a UI selection
 * flag. Most members are plain field accessors. The exceptions are the label getters for age in
 * months, gender and the two blood group codes, which build display text from other fields; the
 * gender and blood group getters also write that text back into their label fields. Serializable
 * lets instances travel between screens as Intent extras, and no setter here calls
 * notifyPropertyChanged.
 */
package com.bradaro.msop.medic.app.patient;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class MedicCardBean extends BaseObservable implements Serializable {
    private int bloodType;
    /**
     * Starts null and is overwritten by getBloodTypeRhStr for codes 0 to 3, so a value from
     * setBloodTypeRhStr survives only while bloodTypeRh holds some other code.
     */
    private String bloodTypeRhStr;
    private String id;
    private String idCode;
    private int isDefault;
    private String maxVisitDate;
    private String maxVisitTime;
    private String modifyTime;
    private String phoneNum;
    private String createTime;
    private String name;
    private int gender;
    /**
     * Starts as "" so getGenderStr returns an empty string rather than null for gender codes other
     * than 1 and 2, unless setGenderStr stored something else.
     */
    private String genderStr = "";
    private int bloodTypeRh;
    private int bloodTypeAb;
    /**
     * Same caching rule as bloodTypeRhStr: getBloodTypeAbStr overwrites it for codes 0 to 5 and
     * returns the stored value otherwise.
     */
    private String bloodTypeAbStr;
    private String userId;
    private String age;
    private String ageMonth;
    private int height;
    private String pastMedicalHistory;
    private String currentMedicalHistory;
    private String allergyMedicine;
    private String currentTakingMedicine;
    private int menopause;
    private String mensesCycle;
    private String mensesPeriod;
    private String lastMenses;
    private String firstMenses;
    private String pregnancyQuantity;
    private String fertilityQuantity;
    private int weight;
    private String birthday;
    private String menopausePeriod;
    /**
     * Not transient, so the selection state is serialized with the record when it is passed as an
     * extra.
     */
    private boolean isSelect;

    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }


    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns "" once age parses above 14, otherwise ageMonth with the 个月 suffix; for example age
     * "15" gives "", while age "1" with ageMonth "3" gives "3个月".
     */
    public String getAgeMonth() {
        if (!TextUtils.isEmpty(age)) {
            // An empty or null age skips this check entirely, and age text that is not a plain
            // integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(age) > 14) return "";
        }
        // String concatenation turns a null ageMonth into the literal text null before the suffix.
        return ageMonth + "个月";
    }

    public void setAgeMonth(String ageMonth) {
        this.ageMonth = ageMonth;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAllergyMedicine() {
        return allergyMedicine;
    }

    public void setAllergyMedicine(String allergyMedicine) {
        this.allergyMedicine = allergyMedicine;
    }

    public int getBloodType() {
        return bloodType;
    }

    public void setBloodType(int bloodType) {
        this.bloodType = bloodType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentMedicalHistory() {
        return currentMedicalHistory;
    }

    public void setCurrentMedicalHistory(String currentMedicalHistory) {
        this.currentMedicalHistory = currentMedicalHistory;
    }

    public String getCurrentTakingMedicine() {
        return currentTakingMedicine;
    }

    public void setCurrentTakingMedicine(String currentTakingMedicine) {
        this.currentTakingMedicine = currentTakingMedicine;
    }

    public String getFertilityQuantity() {
        return fertilityQuantity;
    }

    public void setFertilityQuantity(String fertilityQuantity) {
        this.fertilityQuantity = fertilityQuantity;
    }

    public String getFirstMenses() {
        return firstMenses;
    }

    public void setFirstMenses(String firstMenses) {
        this.firstMenses = firstMenses;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Maps gender 1 to 男 and 2 to 女 and stores the label in genderStr; any other code, including
     * 0, leaves genderStr as it was and returns it.
     */
    public String getGenderStr() {
        if (gender == 1) {
            genderStr = "男";
        } else if (gender == 2) {
            genderStr = "女";
        }
        return genderStr;
    }

    /**
     * The stored text is replaced on the next getGenderStr call whenever gender is 1 or 2.
     */
    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getLastMenses() {
        return lastMenses;
    }

    public void setLastMenses(String lastMenses) {
        this.lastMenses = lastMenses;
    }

    public String getMaxVisitDate() {
        return maxVisitDate;
    }

    public void setMaxVisitDate(String maxVisitDate) {
        this.maxVisitDate = maxVisitDate;
    }

    public String getMaxVisitTime() {
        return maxVisitTime;
    }

    public void setMaxVisitTime(String maxVisitTime) {
        this.maxVisitTime = maxVisitTime;
    }

    public int getMenopause() {
        return menopause;
    }

    public void setMenopause(int menopause) {
        this.menopause = menopause;
    }

    public String getMenopausePeriod() {
        return menopausePeriod;
    }

    public void setMenopausePeriod(String menopausePeriod) {
        this.menopausePeriod = menopausePeriod;
    }

    public String getMensesCycle() {
        return mensesCycle;
    }

    public void setMensesCycle(String mensesCycle) {
        this.mensesCycle = mensesCycle;
    }

    public String getMensesPeriod() {
        return mensesPeriod;
    }

    public void setMensesPeriod(String mensesPeriod) {
        this.mensesPeriod = mensesPeriod;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPastMedicalHistory() {
        return pastMedicalHistory;
    }

    public void setPastMedicalHistory(String pastMedicalHistory) {
        this.pastMedicalHistory = pastMedicalHistory;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPregnancyQuantity() {
        return pregnancyQuantity;
    }

    public void setPregnancyQuantity(String pregnancyQuantity) {
        this.pregnancyQuantity = pregnancyQuantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getBloodTypeRh() {
        return bloodTypeRh;
    }

    public void setBloodTypeRh(int bloodTypeRh) {
        this.bloodTypeRh = bloodTypeRh;
    }

    /**
     * Codes 0 and 3 both map to 未知, 1 to Rh阴 and 2 to Rh阳; for example bloodTypeRh 2 returns Rh阳
     * and caches it in bloodTypeRhStr.
     */
    public String getBloodTypeRhStr() {
        if (bloodTypeRh == 0) {
            bloodTypeRhStr = "未知";
        } else if (bloodTypeRh == 1) {
            bloodTypeRhStr = "Rh阴";
        } else if (bloodTypeRh == 2) {
            bloodTypeRhStr = "Rh阳";
        } else if (bloodTypeRh == 3) {
            bloodTypeRhStr = "未知";
        }
        // For any code outside 0 to 3 this returns the earlier cached or set text, which is null
        // if nothing was ever stored.
        return bloodTypeRhStr;
    }

    public void setBloodTypeRhStr(String bloodTypeRhStr) {
        this.bloodTypeRhStr = bloodTypeRhStr;
    }

    public int getBloodTypeAb() {
        return bloodTypeAb;
    }

    public void setBloodTypeAb(int bloodTypeAb) {
        this.bloodTypeAb = bloodTypeAb;
    }

    /**
     * Codes 0 and 5 map to 未知 and 1 to 4 map to A型, B型, AB型 and O型; for example bloodTypeAb 3
     * returns AB型, while a code such as 6 returns whatever was stored before.
     */
    public String getBloodTypeAbStr() {
        if (bloodTypeAb == 0) {
            bloodTypeAbStr = "未知";
        } else if (bloodTypeAb == 1) {
            bloodTypeAbStr = "A型";
        } else if (bloodTypeAb == 2) {
            bloodTypeAbStr = "B型";
        } else if (bloodTypeAb == 3) {
            bloodTypeAbStr = "AB型";
        } else if (bloodTypeAb == 4) {
            bloodTypeAbStr = "O型";
        } else if (bloodTypeAb == 5) {
            bloodTypeAbStr = "未知";
        }
        return bloodTypeAbStr;
    }

    public void setBloodTypeAbStr(String bloodTypeAbStr) {
        this.bloodTypeAbStr = bloodTypeAbStr;
    }
}
