/*
 * Holds a flat set of public static String values under field names, which other code reads as
 * shared names or keys. The class has no methods and needs no instances. No field is final, so any
 * code can reassign one and every reader in the process then sees the new value. For the same
 * reason none is a compile-time constant, so none can be a switch case label. Values compare as
 * Java strings, so the letter case of each value matters.
 */
package com.Fenrero.Payitv2.utility;

/**
 * Only static members are declared, so every field is reached through the class name, as in
 * Constant.UserID.
 */
public class Constant {

    public static String WalletAccounts = "walletaccounts";
    public static String WalletBalance = "walletbalance";
    public static String WalletPassword = "walletpassword";
    public static String UserID = "userid";
    public static String AppUserID = "appuserid";
    public static String Password = "password";
    public static String Status = "status";
    /**
     * FullName holds "fullname" in lower case, while FullNameKYC further down holds "FullName";
     * string equality is case-sensitive, so the two never match each other.
     */
    public static String FullName = "fullname";
    public static String IDFA = "idfa";
    public static String FirstName = "firstname";
    public static String LastName = "lastname";
    public static String Mobile = "mobile";
    public static String Email = "email";
    /**
     * The ProofNExp and ProofNExpiry fields give six distinct values, one per proof number from 1
     * to 3 for each suffix, and each value repeats its field name.
     */
    public static String Proof1Exp = "Proof1Exp";
    public static String Proof2Exp = "Proof2Exp";
    public static String Proof3Exp = "Proof3Exp";
    public static String Proof1Expiry = "Proof1Expiry";
    public static String Proof2Expiry = "Proof2Expiry";
    public static String Proof3Expiry = "Proof3Expiry";

    public static String TokenInfo = "tokeninfo";
    public static String LoginInfo = "logininfo";
    public static String IsMobileVerified = "ismobileverified";
    public static String IsEmailVerified = "isemailverified";
    public static String KYC = "kyc";
    public static String Active = "active";
    public static String Translation = "translation";

    public static String ProfileID = "profileid";
    /**
     * The value "profileKYCid" mixes case inside it, so any code that builds or compares this text
     * must keep that exact spelling.
     */
    public static String ProfileKYCId = "profileKYCid";
    public static String GCMID = "GCMID";

    public static String FingureprintAuthentication = "FingureprintAuthentication";
    public static String CountryCode = "countrycode";
    public static String Language = "Language";
    public static String FIRST_TIME_INSTALL = "FIRST_TIME_INSTALL";

    public static String Register = "register";

    public static String SCAN_TYPE = "SCAN_TYPE";

    public static String DOB = "DOB";
    public static String CountryOfBirth = "CountryOfBirth";
    public static String Gender = "Gender";
    public static String Nationality = "Nationality";

    /**
     * These KYC values are capitalised and differ from FullName, FirstName and LastName above only
     * in letter case, so they remain separate strings.
     */
    public static String FullNameKYC = "FullName";
    public static String FirstNameKYC = "FirstName";
    public static String LastNameKYC = "LastName";
    public static String KYCRating = "KYCRating";
    public static String ISUPDATE = "ISUPDATE";

    /**
     * The proof fields share one numbering, IDProofN for N from 1 to 3, with an extra ImageURL2
     * entry per proof; the isProofN groups further down follow the same numbering.
     */
    public static String IDProof1ImageURL = "IDProof1ImageURL";
    public static String IDProof2ImageURL = "IDProof2ImageURL";
    public static String IDProof3ImageURL = "IDProof3ImageURL";
    public static String IDProof1ImageURL2 = "IDProof1ImageURL2";
    public static String IDProof2ImageURL2 = "IDProof2ImageURL2";
    public static String IDProof3ImageURL2 = "IDProof3ImageURL2";
    public static String IDProof1No = "IDProof1No";
    public static String IDProof2No = "IDProof2No";
    public static String IDProof3No = "IDProof3No";
    public static String IDProof1NoLabel = "IDProof1NoLabel";
    public static String IDProof2NoLabel = "IDProof2NoLabel";
    public static String IDProof3NoLabel = "IDProof3NoLabel";

    public static String FullAddress = "FullAddress";

    public static String DEALINFO = "DEALINFO";

    public static String COPYRIGHT = "copyright";
    public static String COPYRIGHTTRANS = "copyrighttrans";

    public static String SUPPORT = "support";
    public static String SUPPORTEMAIL = "supportemail";
    public static String WHATSAPPSUPPORT = "whatsppsupport";
    /**
     * FIRSTREGISTER holds "UserFirst", a value that does not repeat its field name as most entries
     * here do.
     */
    public static String FIRSTREGISTER = "UserFirst";
    public static String family = "family";


    /**
     * Each isXRequired value repeats its field name, giving one such name for each KYC field and
     * each proof number declared above.
     */
    public static String isDOBRequired = "isDOBRequired";
    public static String isCountryOfBirthRequired = "isCountryOfBirthRequired";
    public static String isGenderRequired = "isGenderRequired";
    public static String isNationalityRequired = "isNationalityRequired";

    public static String isFullNameRequired = "isFullNameRequired";
    public static String isFirstNameRequired = "isFirstNameRequired";
    public static String isLastNameRequired = "isLastNameRequired";

    public static String isFullAddressRequired = "isFullAddressRequired";

    public static String isIDProof1Required = "isIDProof1Required";
    public static String isIDProof2Required = "isIDProof2Required";
    public static String isIDProof3Required = "isIDProof3Required";

    /**
     * The expiry, copy and double-page groups below each hold three values, numbered 1 to 3 like
     * the IDProof fields.
     */
    public static String isProof1Expired = "isProof1Expired";
    public static String isProof2Expired = "isProof2Expired";
    public static String isProof3Expired = "isProof3Expired";

    public static String isProof1ExpiryRequired = "isProof1ExpiryRequired";
    public static String isProof2ExpiryRequired = "isProof2ExpiryRequired";
    public static String isProof3ExpiryRequired = "isProof3ExpiryRequired";

    public static String isProof1CopyRequired = "isProof1CopyRequired";
    public static String isProof2CopyRequired = "isProof2CopyRequired";
    public static String isProof3CopyRequired = "isProof3CopyRequired";

    public static String isProof1DoublePaged = "isProof1DoublePaged";
    public static String isProof2DoublePaged = "isProof2DoublePaged";
    public static String isProof3DoublePaged = "isProof3DoublePaged";
    //wallet fields

    public static String AccountNumber = "accountnumber";
    public static String OTHERADDS = "OTHERADDS";

    public static String OrderRef = "OrderRef";
    public static String WALLET_API = "WALLET_API";
    /**
     * WALLET_MOBILE and MOBILE further down both hold "MOBILE", so they are equal strings and
     * compare as the same value wherever either is used.
     */
    public static String WALLET_MOBILE = "MOBILE";
    public static String LOGIN_WALLET = "LOGIN_WALLET";
    public static String PBINFO = "PBINFO";
    public static String IsWalletAvailable = "IsWalletAvailable";
    public static String WALLET_FEATURE_TYPE = "WALLET_FEATURE_TYPE";
    public static String WBALANCE = "WBALANCE";
    public static String AdImage = "AdImage";
    public static String AdURL = "AdURL";

    public static String CLICKED_DEAL_OBJECT_INFO = "CLICKED_DEAL_OBJECT_INFO";
    public static String NumberOfItems = "NumberOfItems";
    public static String AMOUNT = "AMOUNT";

    public static String ItemCart = "ItemCart";
    public static String CONTACTUS = "CONTACTUS";
    public static String IsChatBootEnabled = "IsChatBootEnabled";

    public static String GCMID_UPDATED = "GCMID_UPDATED";
    public static String UUID = "UUID";
    public static String ASASD = "asasd";
    public static String CSASD = "csasd";
    public static String VERSION = "VERSION";

    public static String PRODUCTIMAGE = "PRODUCTIMAGE";
    /**
     * The value "SelctedServiceEntity" differs from the field name, so code should go through the
     * field rather than retype the text.
     */
    public static String SelectedServiceEntity = "SelctedServiceEntity";
    public static String FawryDetailServiceEntity = "FawryDetailServiceEntity";
    public static String CategoryServiceEntity = "CategoryServiceEntity";
    public static String MOBILE = "MOBILE";
    public static String Key = "key";

    public static String FTE = "FTE";
    public static String MAIN_LINK = "MAIN_LINK";
    public static String RECEIPTRESPONSE = "RECEIPTRESPONSE";
    public static String SERVICECODE = "SERVICECODE";
    public static String POPUPCONFIGURATIONS = "POPUPCONFIGURATIONS";
    public static String TITTLE = "TITTLE";
    public static String SECURECOUNTRRY = "SECURECOUNTRRY";
    public static String BADGE = "BADGE";
    public static String TELTYPE = "TELTYPE";

    public static String SC = "SC";
    /**
     * CountryCodeSNew holds the two-letter value "kw" rather than a copy of its field name.
     */
    public static String CountryCodeSNew = "kw";
    public static String WALETURL_CREDIT = "WALETURL_CREDIT";
    public static String FCMTOKEN = "FCMTOKEN";
    public static String JWTTOKEN = "jwttoken";
    public static String CountryEntity = "CountryEntity";
    public static String isFirstQP = "isFirstQP";

    public static String WALLET_WALLET = "WALLET_WALLET";
    public static String PAYMENT_PAGES="PAYMENT_PAGES";

    public static String SelectedPolicyPeriodObject = "SelectedPolicyPeriodObject";
}
