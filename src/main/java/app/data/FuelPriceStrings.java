package app.data;

import com.dalvinor.vahaninformation.R;

import app.model.ScoreRecord;
import app.model.UpcomingVehicleModel;
import app.model.VehicleModel;

import java.util.ArrayList;

/**
 * Static tables and shared state: the exam's image and sign-name tables per language, the
 * preference keys and lists of exam scores, the fuel dialog's first texts and the vehicle lists
 * handed from the grid screens to their detail screens.
 */
public class FuelPriceStrings {

    public static String cityName = "Surat, Gujarat";
    public static String dieselPrice = "₹ --";
    public static String petrolPrice = "₹ --";

    public static ArrayList<VehicleModel> superVehicles = new ArrayList<>();
    public static ArrayList<UpcomingVehicleModel> upcomingVehicles = new ArrayList<>();

    /**
     * Sign image of each question, by its position in the language's JSON asset (0 where the
     * question has no image). The four assets hold the same questions in the same order.
     */
    public static int[] english = {0, 0, R.drawable.sign163, 0, 0, R.drawable.sign18, 0, 0, R.drawable.sign16,
            0, 0, R.drawable.sign47, 0, 0, R.drawable.sign166, 0, 0, R.drawable.sign53};
    public static int[] gujarati = english;
    public static int[] hindi = english;
    public static int[] marathi = english;

    public static int[] englishQuestionImages = english;
    public static int[] gujaratiQuestionImages = gujarati;
    public static int[] hindiQuestionImages = hindi;
    public static int[] defaultQuestionImages = marathi;

    /** One name per image of TrafficSignFragment.signImages, in the same order. */
    public static String[] englishSignNames = {
            "Stop", "Give Way", "No Entry", "One Way", "Vehicles Prohibited in Both Directions",
            "All Motor Vehicles Prohibited", "Trucks Prohibited", "Bullock Carts Prohibited",
            "Cycles Prohibited", "Pedestrians Prohibited", "Right Turn Prohibited", "Left Turn Prohibited",
            "U-Turn Prohibited", "Overtaking Prohibited", "Horn Prohibited", "No Parking",
            "No Stopping or Standing", "Speed Limit", "Width Limit", "Height Limit", "Load Limit",
            "Compulsory Turn Left", "Compulsory Turn Right", "Compulsory Ahead Only", "Compulsory Keep Left",
            "Compulsory Cycle Track", "Compulsory Sound Horn", "Restriction Ends", "Right Hand Curve",
            "Left Hand Curve", "Right Hairpin Bend", "Left Hairpin Bend", "Right Reverse Bend",
            "Left Reverse Bend", "Steep Ascent", "Steep Descent", "Narrow Bridge", "Slippery Road",
            "Loose Gravel", "Cycle Crossing", "Pedestrian Crossing", "School Ahead", "Men at Work", "Cattle",
            "Falling Rocks", "Cross Road", "Gap in Median", "Side Road Right", "Side Road Left",
            "Y-Intersection", "T-Intersection", "Staggered Intersection", "Major Road Ahead", "Roundabout",
            "Dangerous Dip", "Hump or Rough Road", "Barrier Ahead", "Unguarded Level Crossing",
            "Guarded Level Crossing", "Road Narrows on Right", "Road Narrows on Left", "Two-Way Traffic Ahead",
            "Road Widens Ahead", "Truck Lay-By", "Toll Booth Ahead", "Public Telephone", "Petrol Pump",
            "Hospital", "First Aid Post", "Eating Place", "Light Refreshment", "Resting Place",
            "Park This Side", "Scooter and Motorcycle Parking", "Cycle Parking", "Taxi Stand",
            "Auto Rickshaw Stand", "Bus Stop", "No Thoroughfare", "Pedestrian Subway", "Repair Facility"};
    public static String[] gujaratiSignNames = {
            "થોભો", "રસ્તો આપો", "પ્રવેશ નિષેધ", "એકમાર્ગી", "બંને દિશામાં વાહનો માટે મનાઈ",
            "બધા મોટર વાહનો માટે મનાઈ", "ટ્રક માટે મનાઈ", "બળદગાડા માટે મનાઈ", "સાયકલ માટે મનાઈ",
            "રાહદારીઓ માટે મનાઈ", "જમણે વળવાની મનાઈ", "ડાબે વળવાની મનાઈ", "યુ-ટર્નની મનાઈ", "ઓવરટેકની મનાઈ",
            "હોર્ન વગાડવાની મનાઈ", "પાર્કિંગ નિષેધ", "થોભવાની કે ઊભા રહેવાની મનાઈ", "ઝડપ મર્યાદા",
            "પહોળાઈ મર્યાદા", "ઊંચાઈ મર્યાદા", "વજન મર્યાદા", "ફરજિયાત ડાબે વળો", "ફરજિયાત જમણે વળો",
            "ફરજિયાત સીધા જાઓ", "ફરજિયાત ડાબી બાજુ રહો", "ફરજિયાત સાયકલ માર્ગ", "ફરજિયાત હોર્ન વગાડો",
            "પ્રતિબંધ સમાપ્ત", "જમણો વળાંક", "ડાબો વળાંક", "જમણો હેરપિન વળાંક", "ડાબો હેરપિન વળાંક",
            "જમણો વિપરીત વળાંક", "ડાબો વિપરીત વળાંક", "સીધું ચઢાણ", "સીધો ઢોળાવ", "સાંકડો પુલ", "લપસણો રસ્તો",
            "છૂટી કાંકરી", "સાયકલ ક્રોસિંગ", "રાહદારી ક્રોસિંગ", "આગળ શાળા", "કામ ચાલુ છે", "ઢોર",
            "પડતા પથ્થર", "ચાર રસ્તા", "ડિવાઇડરમાં ખુલ્લો માર્ગ", "જમણી બાજુ રસ્તો", "ડાબી બાજુ રસ્તો",
            "વાય-જંક્શન", "ટી-જંક્શન", "ત્રાંસું જંક્શન", "આગળ મુખ્ય રસ્તો", "રાઉન્ડઅબાઉટ", "ખતરનાક ખાડો",
            "ખરબચડો રસ્તો", "આગળ બેરિયર", "ચોકીદાર વગરનું રેલવે ફાટક", "ચોકીદારવાળું રેલવે ફાટક",
            "જમણી બાજુ રસ્તો સાંકડો", "ડાબી બાજુ રસ્તો સાંકડો", "આગળ બે-માર્ગી ટ્રાફિક", "આગળ રસ્તો પહોળો",
            "ટ્રક લે-બાય", "આગળ ટોલ બૂથ", "જાહેર ટેલિફોન", "પેટ્રોલ પંપ", "હોસ્પિટલ",
            "પ્રાથમિક સારવાર કેન્દ્ર", "ભોજનાલય", "નાસ્તો", "આરામ સ્થળ", "આ બાજુ પાર્કિંગ",
            "સ્કૂટર અને મોટરસાયકલ પાર્કિંગ", "સાયકલ પાર્કિંગ", "ટેક્સી સ્ટેન્ડ", "ઓટો રિક્ષા સ્ટેન્ડ",
            "બસ સ્ટોપ", "આગળ રસ્તો બંધ", "રાહદારી સબવે", "સમારકામ સુવિધા"};
    public static String[] hindiSignNames = {
            "रुकिए", "रास्ता दीजिए", "प्रवेश निषेध", "एक तरफा मार्ग", "दोनों दिशाओं में वाहन निषेध",
            "सभी मोटर वाहन निषेध", "ट्रक निषेध", "बैलगाड़ी निषेध", "साइकिल निषेध", "पैदल यात्री निषेध",
            "दाएं मुड़ना निषेध", "बाएं मुड़ना निषेध", "यू-टर्न निषेध", "ओवरटेक निषेध", "हॉर्न बजाना निषेध",
            "पार्किंग निषेध", "रुकना या खड़ा होना निषेध", "गति सीमा", "चौड़ाई सीमा", "ऊंचाई सीमा", "भार सीमा",
            "अनिवार्य बाएं मुड़ें", "अनिवार्य दाएं मुड़ें", "अनिवार्य सीधे चलें", "अनिवार्य बाएं रहें",
            "अनिवार्य साइकिल पथ", "अनिवार्य हॉर्न बजाएं", "प्रतिबंध समाप्त", "दायां मोड़", "बायां मोड़",
            "दायां हेयरपिन मोड़", "बायां हेयरपिन मोड़", "दायां उल्टा मोड़", "बायां उल्टा मोड़", "खड़ी चढ़ाई",
            "खड़ी ढलान", "संकरा पुल", "फिसलन भरी सड़क", "ढीली बजरी", "साइकिल क्रॉसिंग", "पैदल पार पथ",
            "आगे स्कूल", "काम चालू है", "मवेशी", "गिरते पत्थर", "चौराहा", "डिवाइडर में खुला रास्ता",
            "दाईं ओर सड़क", "बाईं ओर सड़क", "वाई-चौराहा", "टी-चौराहा", "आड़ा-तिरछा चौराहा", "आगे मुख्य सड़क",
            "गोल चक्कर", "खतरनाक गड्ढा", "ऊबड़-खाबड़ सड़क", "आगे बैरियर", "बिना चौकीदार रेलवे फाटक",
            "चौकीदार वाला रेलवे फाटक", "दाईं ओर सड़क संकरी", "बाईं ओर सड़क संकरी", "आगे दोतरफा यातायात",
            "आगे सड़क चौड़ी", "ट्रक ले-बाय", "आगे टोल बूथ", "सार्वजनिक टेलीफोन", "पेट्रोल पंप", "अस्पताल",
            "प्राथमिक चिकित्सा केंद्र", "भोजनालय", "जलपान", "विश्राम स्थल", "इस ओर पार्किंग",
            "स्कूटर और मोटरसाइकिल पार्किंग", "साइकिल पार्किंग", "टैक्सी स्टैंड", "ऑटो रिक्शा स्टैंड",
            "बस स्टॉप", "आगे रास्ता बंद", "पैदल सबवे", "मरम्मत सुविधा"};
    public static String[] defaultSignNames = {
            "थांबा", "मार्ग द्या", "प्रवेश बंद", "एकेरी मार्ग", "दोन्ही दिशांना वाहनांना मनाई",
            "सर्व मोटार वाहनांना मनाई", "ट्रकला मनाई", "बैलगाडीला मनाई", "सायकलला मनाई", "पादचाऱ्यांना मनाई",
            "उजवीकडे वळण्यास मनाई", "डावीकडे वळण्यास मनाई", "यू-टर्नला मनाई", "ओव्हरटेक करण्यास मनाई",
            "हॉर्न वाजवण्यास मनाई", "पार्किंगला मनाई", "थांबण्यास किंवा उभे राहण्यास मनाई", "वेग मर्यादा",
            "रुंदी मर्यादा", "उंची मर्यादा", "वजन मर्यादा", "डावीकडे वळणे अनिवार्य", "उजवीकडे वळणे अनिवार्य",
            "सरळ जाणे अनिवार्य", "डावीकडे राहणे अनिवार्य", "अनिवार्य सायकल मार्ग", "हॉर्न वाजवणे अनिवार्य",
            "निर्बंध समाप्त", "उजवे वळण", "डावे वळण", "उजवे हेअरपिन वळण", "डावे हेअरपिन वळण", "उजवे उलट वळण",
            "डावे उलट वळण", "तीव्र चढ", "तीव्र उतार", "अरुंद पूल", "निसरडा रस्ता", "सैल खडी", "सायकल क्रॉसिंग",
            "पादचारी क्रॉसिंग", "पुढे शाळा", "काम चालू आहे", "गुरेढोरे", "दरड कोसळणे", "चौक",
            "दुभाजकातील मोकळी जागा", "उजवीकडे रस्ता", "डावीकडे रस्ता", "वाय-जंक्शन", "टी-जंक्शन",
            "तिरपे जंक्शन", "पुढे मुख्य रस्ता", "गोल चौक", "धोकादायक खड्डा", "खडबडीत रस्ता", "पुढे अडथळा",
            "रक्षक नसलेले रेल्वे फाटक", "रक्षक असलेले रेल्वे फाटक", "उजवीकडे रस्ता अरुंद",
            "डावीकडे रस्ता अरुंद", "पुढे दुतर्फा वाहतूक", "पुढे रस्ता रुंद", "ट्रक थांबा", "पुढे टोल नाका",
            "सार्वजनिक दूरध्वनी", "पेट्रोल पंप", "रुग्णालय", "प्रथमोपचार केंद्र", "भोजनालय", "अल्पोपहार",
            "विश्रांती स्थळ", "या बाजूला पार्किंग", "स्कूटर व मोटारसायकल पार्किंग", "सायकल पार्किंग",
            "टॅक्सी स्टँड", "ऑटो रिक्षा स्टँड", "बस थांबा", "पुढे रस्ता बंद", "पादचारी भुयारी मार्ग",
            "दुरुस्ती सुविधा"};

    /** Preference keys of each language's exam history, as PrefListStore stores it. */
    public static final String englishKey = "englishResult";
    public static final String gujaratiKey = "gujaratiResult";
    public static final String hindiKey = "hindiResult";
    public static final String marathiKey = "marathiResult";
    public static final String ENGLISH_KEY = englishKey;
    public static final String GUJARATI_KEY = gujaratiKey;
    public static final String HINDI_KEY = hindiKey;
    public static final String DEFAULT_KEY = marathiKey;

    public static ArrayList<ScoreRecord> englishScores = new ArrayList<>();
    public static ArrayList<ScoreRecord> gujaratiScores = new ArrayList<>();
    public static ArrayList<ScoreRecord> hindiScores = new ArrayList<>();
    public static ArrayList<ScoreRecord> marathiScores = new ArrayList<>();
}
