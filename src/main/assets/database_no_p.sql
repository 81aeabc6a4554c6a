CREATE TABLE verbs(id INTEGER PRIMARY KEY, Turkish_verb TEXT, Arabic_translation TEXT, English_translation TEXT);
INSERT INTO verbs(Turkish_verb, Arabic_translation, English_translation) VALUES
('açmak','فتح','to open'),('almak','أخذ','to take'),('anlamak','فهم','to understand'),('aramak','بحث عن','to look for'),
('bakmak','نظر','to look'),('beklemek','انتظر','to wait'),('bilmek','عرف','to know'),('başlamak','بدأ','to begin'),
('cevaplamak','أجاب','to answer'),('caymak','تراجع','to back out'),
('çalışmak','عمل','to work'),('çizmek','رسم','to draw'),('çıkmak','خرج','to go out'),
('dinlemek','استمع','to listen'),('düşünmek','فكّر','to think'),('durmak','توقّف','to stop'),
('etmek','فعل','to do'),('eklemek','أضاف','to add'),('evlenmek','تزوّج','to marry'),
('fırlatmak','رمى','to throw'),('fırçalamak','نظّف بالفرشاة','to brush'),
('gelmek','جاء','to come'),('gitmek','ذهب','to go'),('görmek','رأى','to see'),('gülmek','ضحك','to laugh'),
('hazırlamak','حضّر','to prepare'),('hatırlamak','تذكّر','to remember'),('hissetmek','شعر','to feel'),
('ısıtmak','سخّن','to heat'),('ısırmak','عضّ','to bite'),('ıslatmak','بلّل','to wet'),
('içmek','شرب','to drink'),('istemek','أراد','to want'),('izlemek','شاهد','to watch'),('inmek','نزل','to go down'),
('konuşmak','تكلّم','to speak'),('kalmak','بقي','to stay'),('koşmak','ركض','to run'),('kesmek','قطع','to cut'),
('mırıldanmak','تمتم','to mumble'),('mahvetmek','دمّر','to ruin'),
('nefes almak','تنفّس','to breathe'),('nefret etmek','كره','to hate'),
('lekelemek','لطّخ','to stain'),
('sormak','سأل','to ask'),('sevmek','أحبّ','to love'),('söylemek','قال','to say'),('satmak','باع','to sell'),
('şaşırmak','تفاجأ','to be surprised'),('şişmek','انتفخ','to swell'),
('okumak','قرأ','to read'),('oturmak','جلس','to sit'),('oynamak','لعب','to play'),('olmak','كان','to be'),
('öğrenmek','تعلّم','to learn'),('ödemek','دفع','to pay'),('ölmek','مات','to die'),('öpmek','قبّل','to kiss'),
('rahatlamak','ارتاح','to relax'),('reddetmek','رفض','to refuse'),
('tanımak','تعرّف على','to recognise'),('temizlemek','نظّف','to clean'),('tutmak','أمسك','to hold'),('taşımak','حمل','to carry'),
('pişirmek','طبخ','to cook'),('paylaşmak','شارك','to share'),
('uyumak','نام','to sleep'),('unutmak','نسي','to forget'),('uçmak','طار','to fly'),
('ütülemek','كوى','to iron'),('üzülmek','حزن','to be sad'),('üretmek','أنتج','to produce'),
('vermek','أعطى','to give'),('varmak','وصل','to arrive'),('vurmak','ضرب','to hit'),
('yapmak','فعل، صنع','to do, to make'),('yazmak','كتب','to write'),('yemek','أكل','to eat'),('yürümek','مشى','to walk'),('yaşamak','عاش','to live'),
('zıplamak','قفز','to jump'),('zorlamak','أجبر','to force');
CREATE TABLE Favorites(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, tag TEXT, Favorites INTEGER);
CREATE TABLE numbers(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'numbers');
CREATE TABLE color(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'color');
INSERT INTO color(id, tr, ar, en) VALUES (101,'kırmızı','أحمر','red'),(102,'mavi','أزرق','blue'),(103,'yeşil','أخضر','green'),(104,'sarı','أصفر','yellow'),(105,'siyah','أسود','black'),(106,'beyaz','أبيض','white'),(107,'turuncu','برتقالي','orange');
CREATE TABLE family_relatives(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'family_relatives');
INSERT INTO family_relatives(id, tr, ar, en) VALUES (201,'anne','أم','mother'),(202,'baba','أب','father'),(203,'kardeş','أخ، أخت','brother, sister'),(204,'dede','جد','grandfather'),(205,'nine','جدة','grandmother'),(206,'oğul','ابن','son'),(207,'kız','ابنة','daughter');
CREATE TABLE days_and_months(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'days_and_months');
INSERT INTO days_and_months(id, tr, ar, en) VALUES (301,'pazartesi','الاثنين','Monday'),(302,'salı','الثلاثاء','Tuesday'),(303,'çarşamba','الأربعاء','Wednesday'),(304,'perşembe','الخميس','Thursday'),(305,'cuma','الجمعة','Friday'),(306,'cumartesi','السبت','Saturday'),(307,'pazar','الأحد','Sunday'),(308,'ocak','يناير','January'),(309,'ağustos','أغسطس','August');
CREATE TABLE pronouns_table(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'pronouns_table');
INSERT INTO pronouns_table(id, tr, ar, en) VALUES (401,'ben','أنا','I'),(402,'sen','أنت','you'),(403,'o','هو، هي','he, she, it'),(404,'biz','نحن','we'),(405,'siz','أنتم','you (plural)'),(406,'onlar','هم','they'),(407,'bu','هذا','this');
CREATE TABLE In_Case_Emergency(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'In_Case_Emergency');
INSERT INTO In_Case_Emergency(id, tr, ar, en) VALUES (501,'imdat!','النجدة!','help!'),(502,'polis','الشرطة','police'),(503,'ambulans','سيارة إسعاف','ambulance'),(504,'hastane','مستشفى','hospital'),(505,'doktor','طبيب','doctor'),(506,'yangın','حريق','fire'),(507,'eczane','صيدلية','pharmacy');
CREATE TABLE Directions(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Directions');
INSERT INTO Directions(id, tr, ar, en) VALUES (601,'sağ','يمين','right'),(602,'sol','يسار','left'),(603,'düz','إلى الأمام','straight on'),(604,'kuzey','شمال','north'),(605,'güney','جنوب','south'),(606,'doğu','شرق','east'),(607,'batı','غرب','west');
CREATE TABLE Touristic_Places(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Touristic_Places');
INSERT INTO Touristic_Places(id, tr, ar, en) VALUES (701,'müze','متحف','museum'),(702,'cami','مسجد','mosque'),(703,'saray','قصر','palace'),(704,'kale','قلعة','castle'),(705,'çarşı','سوق','bazaar'),(706,'köprü','جسر','bridge'),(707,'plaj','شاطئ','beach');
CREATE TABLE Prompts(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Prompts');
INSERT INTO Prompts(id, tr, ar, en) VALUES (801,'lütfen','من فضلك','please'),(802,'teşekkürler','شكرًا','thanks'),(803,'evet','نعم','yes'),(804,'hayır','لا','no'),(805,'tamam','حسنًا','okay'),(806,'affedersiniz','المعذرة','excuse me'),(807,'özür dilerim','آسف','I am sorry');
CREATE TABLE Small_Talk(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Small_Talk');
INSERT INTO Small_Talk(id, tr, ar, en) VALUES (901,'merhaba','مرحبًا','hello'),(902,'nasılsın?','كيف حالك؟','how are you?'),(903,'iyiyim','أنا بخير','I am fine'),(904,'adın ne?','ما اسمك؟','what is your name?'),(905,'memnun oldum','تشرفت بمعرفتك','nice to meet you'),(906,'görüşürüz','إلى اللقاء','see you'),(907,'günaydın','صباح الخير','good morning');
CREATE TABLE Accomodation(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Accomodation');
INSERT INTO Accomodation(id, tr, ar, en) VALUES (1001,'otel','فندق','hotel'),(1002,'oda','غرفة','room'),(1003,'anahtar','مفتاح','key'),(1004,'yatak','سرير','bed'),(1005,'rezervasyon','حجز','reservation'),(1006,'resepsiyon','الاستقبال','reception'),(1007,'havlu','منشفة','towel');
CREATE TABLE Adjectives(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Adjectives');
INSERT INTO Adjectives(id, tr, ar, en) VALUES (1101,'büyük','كبير','big'),(1102,'küçük','صغير','small'),(1103,'güzel','جميل','beautiful'),(1104,'sıcak','حار','hot'),(1105,'soğuk','بارد','cold'),(1106,'yeni','جديد','new'),(1107,'eski','قديم','old');
CREATE TABLE Transportation(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Transportation');
INSERT INTO Transportation(id, tr, ar, en) VALUES (1201,'otobüs','حافلة','bus'),(1202,'tren','قطار','train'),(1203,'uçak','طائرة','plane'),(1204,'taksi','سيارة أجرة','taxi'),(1205,'gemi','سفينة','ship'),(1206,'araba','سيارة','car'),(1207,'bisiklet','دراجة','bicycle');
CREATE TABLE clothing(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'clothing');
INSERT INTO clothing(id, tr, ar, en) VALUES (1301,'gömlek','قميص','shirt'),(1302,'pantolon','بنطال','trousers'),(1303,'elbise','فستان','dress'),(1304,'ayakkabı','حذاء','shoes'),(1305,'ceket','سترة','jacket'),(1306,'şapka','قبعة','hat'),(1307,'çorap','جورب','sock');
CREATE TABLE Business(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Business');
INSERT INTO Business(id, tr, ar, en) VALUES (1401,'şirket','شركة','company'),(1402,'toplantı','اجتماع','meeting'),(1403,'müdür','مدير','manager'),(1404,'sözleşme','عقد','contract'),(1405,'ofis','مكتب','office'),(1406,'maaş','راتب','salary'),(1407,'iş','عمل','work');
CREATE TABLE Money_Matters(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Money_Matters');
INSERT INTO Money_Matters(id, tr, ar, en) VALUES (1501,'para','مال','money'),(1502,'banka','بنك','bank'),(1503,'fiyat','سعر','price'),(1504,'ucuz','رخيص','cheap'),(1505,'pahalı','غالٍ','expensive'),(1506,'kredi kartı','بطاقة ائتمان','credit card'),(1507,'bozuk para','فكّة','change (coins)');
CREATE TABLE Food_and_Drink(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Food_and_Drink');
INSERT INTO Food_and_Drink(id, tr, ar, en) VALUES (1601,'su','ماء','water'),(1602,'çay','شاي','tea'),(1603,'kahve','قهوة','coffee'),(1604,'süt','حليب','milk'),(1605,'ekmek','خبز','bread'),(1606,'meyve suyu','عصير','juice'),(1607,'peynir','جبن','cheese');
CREATE TABLE animals(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'animals');
INSERT INTO animals(id, tr, ar, en) VALUES (1701,'kedi','قطة','cat'),(1702,'köpek','كلب','dog'),(1703,'at','حصان','horse'),(1704,'inek','بقرة','cow'),(1705,'kuş','طائر','bird'),(1706,'balık','سمكة','fish'),(1707,'aslan','أسد','lion');
CREATE TABLE insects(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'insects');
INSERT INTO insects(id, tr, ar, en) VALUES (1801,'arı','نحلة','bee'),(1802,'karınca','نملة','ant'),(1803,'sinek','ذبابة','fly'),(1804,'kelebek','فراشة','butterfly'),(1805,'sivrisinek','بعوضة','mosquito'),(1806,'çekirge','جرادة','grasshopper'),(1807,'hamamböceği','صرصور','cockroach');
CREATE TABLE foods(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'foods');
INSERT INTO foods(id, tr, ar, en) VALUES (1901,'pilav','أرز','rice'),(1902,'çorba','حساء','soup'),(1903,'et','لحم','meat'),(1904,'tavuk','دجاج','chicken'),(1905,'salata','سلطة','salad'),(1906,'yumurta','بيض','eggs'),(1907,'elma','تفاحة','apple');
CREATE TABLE Body(id INTEGER PRIMARY KEY, tr TEXT, ar TEXT, en TEXT, Favorites INTEGER DEFAULT 0, tag TEXT DEFAULT 'Body');
INSERT INTO Body(id, tr, ar, en) VALUES (2001,'baş','رأس','head'),(2002,'göz','عين','eye'),(2003,'kulak','أذن','ear'),(2004,'burun','أنف','nose'),(2005,'ağız','فم','mouth'),(2006,'el','يد','hand'),(2007,'ayak','قدم','foot');
